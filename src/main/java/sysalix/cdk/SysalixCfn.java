package sysalix.cdk;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;
import software.constructs.Construct;

/**
 * @see SysalixCfnProps
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.SysalixCfn")
public class SysalixCfn extends SysalixTask {
    /**
     * Wraps an existing runtime-side object instead of creating one.
     */
    protected SysalixCfn(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass skip creation here and create the object itself.
     */
    protected SysalixCfn(final InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id    This parameter is required.
     * @param props This parameter is required.
     */
    public SysalixCfn(@NotNull final Construct scope, @NotNull final String id,
                     @NotNull final SysalixCfnProps props) {
        // Nothing is created by the superclass. Creation happens once, in the call below, after
        // the arguments pass their checks.
        super(InitializationMode.JSII);
        // Null arguments fail with a named NullPointerException before reaching the runtime. The
        // order scope, id, props is positional.
        JsiiEngine.getInstance()
                .createNewObject(this, new Object[]{Objects.requireNonNull(scope, "scope is required"),
                        Objects.requireNonNull(id, "id is required"),
                        Objects.requireNonNull(props, "props is required")});
    }


    @Override
    @NotNull
    protected ObjectNode renderProps() {
        // Rendering runs on the runtime side, and the result comes back as an ObjectNode.
        return Kernel.call(this, "renderProps", NativeType.forClass(ObjectNode.class));
    }

    @Override
    @NotNull
    public String getType() {
        // Read from the runtime object on each call, not cached.
        return Kernel.get(this, "type", NativeType.forClass(String.class));
    }

    @Override
    public void setType(@NotNull final String value) {
        // Null is rejected before the value is set on the runtime object.
        Kernel.set(this, "type", Objects.requireNonNull(value, "type is required"));
    }

    /**
     * A fluent builder for {@link sysalix.cdk.SysalixCfn}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<SysalixCfn> {
        /**
         * Scope and id are not checked until build.
         */
        private final Construct scope;
        private final String id;
        private final SysalixCfnProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope This parameter is required.
         * @param id    This parameter is required.
         */
        public static Builder create(final Construct scope, final String id) {
            return new Builder(scope, id);
        }

        private Builder(final Construct scope, final String id) {
            this.scope = scope;
            this.id = id;
            // Every setter below only forwards to this props builder. Calling a setter again
            // replaces the earlier value.
            this.props = new SysalixCfnProps.Builder();
        }

        /**
         * Specify deploy or delete stack.
         *
         * @param action Specify deploy or delete stack.
         * @return {@code this}
         */
        public Builder action(CfnAction action) {
            this.props.action(action);
            return this;
        }

        /**
         * The config file to be used by CloudFormation.
         *
         * @param configFile The config file to be used by CloudFormation.
         * @return {@code this}
         */
        public Builder configFile(String configFile) {
            this.props.configFile(configFile);
            return this;
        }

        /**
         * Specifies if the stack should have termination protection.
         *
         * @param enableTerminationProtection Specifies if the stack should have termination protection.
         * @return {@code this}
         */
        public Builder enableTerminationProtection(Boolean enableTerminationProtection) {
            this.props.enableTerminationProtection(enableTerminationProtection);
            return this;
        }

        /**
         * Custom role that will be used when executing actions.
         *
         * @param executionRoleArn Custom role that will be used when executing actions.
         * @return {@code this}
         */
        public Builder executionRoleArn(String executionRoleArn) {
            this.props.executionRoleArn(executionRoleArn);
            return this;
        }

        /**
         * The output path of the stack.
         *
         * @param outputPath The output path of the stack.
         * @return {@code this}
         */
        public Builder outputPath(String outputPath) {
            this.props.outputPath(outputPath);
            return this;
        }

        /**
         * Parameters to use during deployment.
         *
         * @param parameters Parameters to use during deployment.
         * @return {@code this}
         */
        public Builder parameters(Map<String, String> parameters) {
            // The map is passed on as given; this builder makes no copy.
            this.props.parameters(parameters);
            return this;
        }

        /**
         * The region the stack will be deployed to.
         *
         * @param region The region the stack will be deployed to.
         * @return {@code this}
         */
        public Builder region(String region) {
            this.props.region(region);
            return this;
        }

        /**
         * The name CloudFormation will give the stack.
         *
         * @param stackName The name CloudFormation will give the stack.
         * @return {@code this}
         */
        public Builder stackName(String stackName) {
            this.props.stackName(stackName);
            return this;
        }

        /**
         * Custom role CloudFormation should assume during deployment.
         *
         * @param stackRoleArn Custom role CloudFormation should assume during deployment.
         * @return {@code this}
         */
        public Builder stackRoleArn(String stackRoleArn) {
            this.props.stackRoleArn(stackRoleArn);
            return this;
        }

        /**
         * Tags to be added to the stack.
         *
         * @param tags Tags to be added to the stack.
         * @return {@code this}
         */
        public Builder tags(Map<String, String> tags) {
            this.props.tags(tags);
            return this;
        }

        /**
         * The template path.
         *
         * @param template The template path.
         * @return {@code this}
         */
        public Builder template(String template) {
            this.props.template(template);
            return this;
        }

        /**
         * A map of values to be replaced in the CloudFormation templates.
         *
         * @param variables A map of values to be replaced in the CloudFormation templates.
         * @return {@code this}
         */
        public Builder variables(Map<String, String> variables) {
            this.props.variables(variables);
            return this;
        }

        /**
         * @return a newly built instance of {@link SysalixCfn}.
         */
        @Override
        public SysalixCfn build() {
            // The props are built first, so whatever SysalixCfnProps.Builder.build checks fails
            // before any construct exists. Each call makes a new construct, so building again with
            // the same scope and id clashes in the construct tree.
            return new SysalixCfn(
                    this.scope,
                    this.id,
                    this.props.build()
            );
        }
    }
}
