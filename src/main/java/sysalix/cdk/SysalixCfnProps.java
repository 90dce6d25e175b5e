package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Runner config for CloudFormation.
 * <p>
 * @see #getAction
 * @see #getConfigFile
 * @see #getEnableTerminationProtection
 * @see #getExecutionRoleArn
 * @see #getOutputPath
 * @see #getParameters
 * @see #getRegion
 * @see #getStackName
 * @see #getStackRoleArn
 * @see #getTags
 * @see #getTemplate
 * @see #getVariables
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.SysalixCfnProps")
@Jsii.Proxy(SysalixCfnProps.Jsii$Proxy.class)
public interface SysalixCfnProps extends JsiiSerializable {

    /**
     * Specify deploy or delete stack.
     */
    default @Nullable CfnAction getAction() {
        return null;
    }

    /**
     * The config file to be used by CloudFormation.
     */
    default @Nullable String getConfigFile() {
        return null;
    }

    /**
     * Specifies if the stack should have termination protection.
     */
    default @Nullable Boolean getEnableTerminationProtection() {
        return null;
    }

    /**
     * Custom role that will be used when executing actions.
     */
    default @Nullable String getExecutionRoleArn() {
        return null;
    }

    /**
     * The output path of the stack.
     */
    default @Nullable String getOutputPath() {
        return null;
    }

    /**
     * Parameters to use during deployment.
     */
    default @Nullable Map<String, String> getParameters() {
        return null;
    }

    /**
     * The region the stack will be deployed to.
     */
    default @Nullable String getRegion() {
        return null;
    }

    /**
     * The name CloudFormation will give the stack.
     */
    default @Nullable String getStackName() {
        return null;
    }

    /**
     * Custom role CloudFormation should assume during deployment.
     */
    default @Nullable String getStackRoleArn() {
        return null;
    }

    /**
     * Tags to be added to the stack.
     */
    default @Nullable Map<String, String> getTags() {
        return null;
    }

    /**
     * The template path.
     */
    default @Nullable String getTemplate() {
        return null;
    }

    /**
     * A map of values to be replaced in the CloudFormation templates.
     */
    default @Nullable Map<String, String> getVariables() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SysalixCfnProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link SysalixCfnProps}
     */
    final class Builder implements software.amazon.jsii.Builder<SysalixCfnProps> {
        CfnAction action;
        String configFile;
        Boolean enableTerminationProtection;
        String executionRoleArn;
        String outputPath;
        Map<String, String> parameters;
        String region;
        String stackName;
        String stackRoleArn;
        Map<String, String> tags;
        String template;
        Map<String, String> variables;

        /**
         * Sets the value of {@link SysalixCfnProps#getAction}
         *
         * @param action Specify deploy or delete stack.
         * @return {@code this}
         */
        public Builder action(CfnAction action) {
            this.action = action;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getConfigFile}
         *
         * @param configFile The config file to be used by CloudFormation.
         * @return {@code this}
         */
        public Builder configFile(String configFile) {
            this.configFile = configFile;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getEnableTerminationProtection}
         *
         * @param enableTerminationProtection Specifies if the stack should have termination protection.
         * @return {@code this}
         */
        public Builder enableTerminationProtection(Boolean enableTerminationProtection) {
            this.enableTerminationProtection = enableTerminationProtection;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getExecutionRoleArn}
         *
         * @param executionRoleArn Custom role that will be used when executing actions.
         * @return {@code this}
         */
        public Builder executionRoleArn(String executionRoleArn) {
            this.executionRoleArn = executionRoleArn;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getOutputPath}
         *
         * @param outputPath The output path of the stack.
         * @return {@code this}
         */
        public Builder outputPath(String outputPath) {
            this.outputPath = outputPath;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getParameters}
         *
         * @param parameters Parameters to use during deployment.
         * @return {@code this}
         */
        public Builder parameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getRegion}
         *
         * @param region The region the stack will be deployed to.
         * @return {@code this}
         */
        public Builder region(String region) {
            this.region = region;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getStackName}
         *
         * @param stackName The name CloudFormation will give the stack.
         * @return {@code this}
         */
        public Builder stackName(String stackName) {
            this.stackName = stackName;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getStackRoleArn}
         *
         * @param stackRoleArn Custom role CloudFormation should assume during deployment.
         * @return {@code this}
         */
        public Builder stackRoleArn(String stackRoleArn) {
            this.stackRoleArn = stackRoleArn;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getTags}
         *
         * @param tags Tags to be added to the stack.
         * @return {@code this}
         */
        public Builder tags(Map<String, String> tags) {
            this.tags = tags;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getTemplate}
         *
         * @param template The template path.
         * @return {@code this}
         */
        public Builder template(String template) {
            this.template = template;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCfnProps#getVariables}
         *
         * @param variables A map of values to be replaced in the CloudFormation templates.
         * @return {@code this}
         */
        public Builder variables(Map<String, String> variables) {
            this.variables = variables;
            return this;
        }

        /**
         * @return a newly built instance of {@link SysalixCfnProps}
         */
        @Override
        public SysalixCfnProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SysalixCfnProps}
     */
    final class Jsii$Proxy extends JsiiObject implements SysalixCfnProps {
        private final CfnAction action;
        private final String configFile;
        private final Boolean enableTerminationProtection;
        private final String executionRoleArn;
        private final String outputPath;
        private final Map<String, String> parameters;
        private final String region;
        private final String stackName;
        private final String stackRoleArn;
        private final Map<String, String> tags;
        private final String template;
        private final Map<String, String> variables;

        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.action = Kernel.get(this, "action", NativeType.forClass(CfnAction.class));
            this.configFile = Kernel.get(this, "configFile", NativeType.forClass(String.class));
            this.enableTerminationProtection = Kernel.get(this, "enableTerminationProtection", NativeType.forClass(Boolean.class));
            this.executionRoleArn = Kernel.get(this, "executionRoleArn", NativeType.forClass(String.class));
            this.outputPath = Kernel.get(this, "outputPath", NativeType.forClass(String.class));
            this.parameters = Kernel.get(this, "parameters", NativeType.mapOf(NativeType.forClass(String.class)));
            this.region = Kernel.get(this, "region", NativeType.forClass(String.class));
            this.stackName = Kernel.get(this, "stackName", NativeType.forClass(String.class));
            this.stackRoleArn = Kernel.get(this, "stackRoleArn", NativeType.forClass(String.class));
            this.tags = Kernel.get(this, "tags", NativeType.mapOf(NativeType.forClass(String.class)));
            this.template = Kernel.get(this, "template", NativeType.forClass(String.class));
            this.variables = Kernel.get(this, "variables", NativeType.mapOf(NativeType.forClass(String.class)));
        }

        protected Jsii$Proxy(final SysalixCfnProps.Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            this.action = builder.action;
            this.configFile = builder.configFile;
            this.enableTerminationProtection = builder.enableTerminationProtection;
            this.executionRoleArn = builder.executionRoleArn;
            this.outputPath = builder.outputPath;
            this.parameters = builder.parameters;
            this.region = builder.region;
            this.stackName = builder.stackName;
            this.stackRoleArn = builder.stackRoleArn;
            this.tags = builder.tags;
            this.template = builder.template;
            this.variables = builder.variables;
        }

        @Override
        public final CfnAction getAction() {
            return this.action;
        }

        @Override
        public final String getConfigFile() {
            return this.configFile;
        }

        @Override
        public final Boolean getEnableTerminationProtection() {
            return this.enableTerminationProtection;
        }

        @Override
        public final String getExecutionRoleArn() {
            return this.executionRoleArn;
        }

        @Override
        public final String getOutputPath() {
            return this.outputPath;
        }

        @Override
        public final Map<String, String> getParameters() {
            return this.parameters;
        }

        @Override
        public final String getRegion() {
            return this.region;
        }

        @Override
        public final String getStackName() {
            return this.stackName;
        }

        @Override
        public final String getStackRoleArn() {
            return this.stackRoleArn;
        }

        @Override
        public final Map<String, String> getTags() {
            return this.tags;
        }

        @Override
        public final String getTemplate() {
            return this.template;
        }

        @Override
        public final Map<String, String> getVariables() {
            return this.variables;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            if (this.getAction() != null) {
                data.set("action", om.valueToTree(this.getAction()));
            }
            if (this.getConfigFile() != null) {
                data.set("configFile", om.valueToTree(this.getConfigFile()));
            }
            if (this.getEnableTerminationProtection() != null) {
                data.set("enableTerminationProtection", om.valueToTree(this.getEnableTerminationProtection()));
            }
            if (this.getExecutionRoleArn() != null) {
                data.set("executionRoleArn", om.valueToTree(this.getExecutionRoleArn()));
            }
            if (this.getOutputPath() != null) {
                data.set("outputPath", om.valueToTree(this.getOutputPath()));
            }
            if (this.getParameters() != null) {
                data.set("parameters", om.valueToTree(this.getParameters()));
            }
            if (this.getRegion() != null) {
                data.set("region", om.valueToTree(this.getRegion()));
            }
            if (this.getStackName() != null) {
                data.set("stackName", om.valueToTree(this.getStackName()));
            }
            if (this.getStackRoleArn() != null) {
                data.set("stackRoleArn", om.valueToTree(this.getStackRoleArn()));
            }
            if (this.getTags() != null) {
                data.set("tags", om.valueToTree(this.getTags()));
            }
            if (this.getTemplate() != null) {
                data.set("template", om.valueToTree(this.getTemplate()));
            }
            if (this.getVariables() != null) {
                data.set("variables", om.valueToTree(this.getVariables()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.SysalixCfnProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }
    }
}
