package sysalix.cdk;

import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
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
 * @see SysalixCdkProps
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.SysalixCdk")
public class SysalixCdk extends SysalixTask {
    /**
     * Wraps an object that already exists on the runtime side, such as one returned from a call.
     * No new object is created.
     */
    protected SysalixCdk(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass skip creation here and make its own createNewObject call.
     */
    protected SysalixCdk(final InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id    This parameter is required.
     * @param props This parameter is required.
     */
    public SysalixCdk(@NotNull final Construct scope, @NotNull final String id,
                     @NotNull final SysalixCdkProps props) {
        // The superclass is told not to create anything itself. The object is created once, by the
        // call below, so the arguments can be checked and passed in first.
        super(InitializationMode.JSII);
        // Null arguments fail here with a named NullPointerException before anything is sent to
        // the runtime. The array order scope, id, props is positional and must match the
        // constructor on the other side.
        JsiiEngine.getInstance()
                .createNewObject(this, new Object[]{Objects.requireNonNull(scope, "scope is required"),
                        Objects.requireNonNull(id, "id is required"),
                        Objects.requireNonNull(props, "props is required")});
    }


    @Override
    @NotNull
    protected ObjectNode renderProps() {
        // The rendering is done on the runtime side. This override only forwards the call and
        // converts the result to an ObjectNode.
        return Kernel.call(this, "renderProps", NativeType.forClass(ObjectNode.class));
    }

    @Override
    @NotNull
    public String getType() {
        // Read from the runtime object on each call rather than cached here.
        return Kernel.get(this, "type", NativeType.forClass(String.class));
    }

    @Override
    public void setType(@NotNull final String value) {
        // A null type is rejected before the runtime sees it.
        Kernel.set(this, "type", Objects.requireNonNull(value, "type is required"));
    }

    /**
     * A fluent builder for {@link sysalix.cdk.SysalixCdk}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<SysalixCdk> {
        /**
         * Scope and id are stored unchecked. Null values are only rejected when build runs.
         */
        private final Construct scope;
        private final String id;
        private final SysalixCdkProps.Builder props;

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
            // Each task builder owns its own props builder. The setters below only forward to it,
            // and a later call to the same setter replaces the earlier value.
            this.props = new SysalixCdkProps.Builder();
        }

        /**
         * The path to the directory where the cdk code is.
         *
         * @param path The path to the directory where the cdk code is. This parameter is required.
         * @return {@code this}
         */
        public Builder path(String path) {
            this.props.path(path);
            return this;
        }

        /**
         * The cdk app.
         *
         * @param app The cdk app.
         * @return {@code this}
         */
        public Builder app(String app) {
            this.props.app(app);
            return this;
        }

        /**
         * Override the default build command.
         *
         * @param buildCommands Override the default build command.
         * @return {@code this}
         */
        public Builder buildCommands(String buildCommands) {
            this.props.buildCommands(buildCommands);
            return this;
        }

        /**
         * List of file paths.
         *
         * @param buildExclude List of file paths.
         * @return {@code this}
         */
        public Builder buildExclude(List<String> buildExclude) {
            // The list is stored by reference, not copied, so changes made to it before build are
            // picked up.
            this.props.buildExclude(buildExclude);
            return this;
        }

        /**
         * The cdk context.
         *
         * @param context The cdk context.
         * @return {@code this}
         */
        public Builder context(Map<String, String> context) {
            this.props.context(context);
            return this;
        }

        /**
         * Specify if the action should perform `cdk diff` on your deployment.
         *
         * @param diff Specify if the action should perform `cdk diff` on your deployment.
         * @return {@code this}
         */
        public Builder diff(DiffProps diff) {
            this.props.diff(diff);
            return this;
        }

        /**
         * Specify environment variables that should be set when the deployments app is synthesized.
         *
         * @param environment Specify environment variables that should be set when the deployments app
         *                    is synthesized.
         * @return {@code this}
         */
        public Builder environment(Map<String, String> environment) {
            this.props.environment(environment);
            return this;
        }

        /**
         * Specify if the "force" flag should be used on "cdk deploy".
         *
         * @param force Specify if the "force" flag should be used on "cdk deploy".
         * @return {@code this}
         */
        public Builder force(Boolean force) {
            this.props.force(force);
            return this;
        }

        /**
         * The ARNs for an SNS topic that CloudFormation will notify with stack related events.
         *
         * @param notificationArns The ARNs for an SNS topic that CloudFormation will notify with stack
         *                         related events.
         * @return {@code this}
         */
        public Builder notificationArns(List<String> notificationArns) {
            this.props.notificationArns(notificationArns);
            return this;
        }

        /**
         * List of relative file paths to plugins.
         *
         * @param plugins List of relative file paths to plugins.
         * @return {@code this}
         */
        public Builder plugins(List<String> plugins) {
            this.props.plugins(plugins);
            return this;
        }

        /**
         * Custom role that CloudFormation will assume during deployment.
         *
         * @param roleArn Custom role that CloudFormation will assume during deployment.
         * @return {@code this}
         */
        public Builder roleArn(String roleArn) {
            this.props.roleArn(roleArn);
            return this;
        }

        /**
         * The runner where build and synth will execute.
         *
         * @param runner The runner where build and synth will execute.
         * @return {@code this}
         */
        public Builder runner(String runner) {
            this.props.runner(runner);
            return this;
        }

        /**
         * Stack names and configuration parameters.
         *
         * @param stackConfiguration Stack names and configuration parameters.
         * @return {@code this}
         */
        public Builder stackConfiguration(List<? extends StackConfigurationProps> stackConfiguration) {
            this.props.stackConfiguration(stackConfiguration);
            return this;
        }

        /**
         * Use this property to select individual stacks.
         *
         * @param stacks Use this property to select individual stacks.
         * @return {@code this}
         */
        public Builder stacks(List<String> stacks) {
            this.props.stacks(stacks);
            return this;
        }

        /**
         * @return a newly built instance of {@link SysalixCdk}.
         */
        @Override
        public SysalixCdk build() {
            // Props are built first, so a missing path throws "path is required" before any
            // construct is made. Each call creates a new construct, so building twice with the
            // same scope and id clashes in the construct tree.
            return new SysalixCdk(
                    this.scope,
                    this.id,
                    this.props.build()
            );
        }
    }
}
