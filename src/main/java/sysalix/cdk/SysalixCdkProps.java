package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Runner config for cdk.
 * <p>
 * @see #getPath
 * @see #getApp
 * @see #getBuildCommands
 * @see #getBuildExclude
 * @see #getContext
 * @see #getDiff
 * @see #getEnvironment
 * @see #getForce
 * @see #getNotificationArns
 * @see #getPlugins
 * @see #getRoleArn
 * @see #getRunner
 * @see #getStackConfiguration
 * @see #getStacks
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.SysalixCdkProps")
@Jsii.Proxy(SysalixCdkProps.Jsii$Proxy.class)
public interface SysalixCdkProps extends JsiiSerializable {

    /**
     * The path to the directory where the cdk code is.
     */
    @NotNull String getPath();

    /**
     * The cdk app.
     */
    default @Nullable String getApp() {
        // Null means not set, and such fields are left out when serialized. The same holds for
        // every optional getter below.
        return null;
    }

    /**
     * Override the default build command.
     */
    default @Nullable String getBuildCommands() {
        return null;
    }

    /**
     * List of file paths.
     */
    default @Nullable List<String> getBuildExclude() {
        return null;
    }

    /**
     * The cdk context.
     */
    default @Nullable Map<String, String> getContext() {
        return null;
    }

    /**
     * Specify if the action should perform `cdk diff` on your deployment.
     */
    default @Nullable DiffProps getDiff() {
        return null;
    }

    /**
     * Specify environment variables that should be set when the deployments app is synthesized.
     */
    default @Nullable Map<String, String> getEnvironment() {
        return null;
    }

    /**
     * Specify if the "force" flag should be used on "cdk deploy".
     */
    default @Nullable Boolean getForce() {
        return null;
    }

    /**
     * The ARNs for an SNS topic that CloudFormation will notify with stack related events.
     */
    default @Nullable List<String> getNotificationArns() {
        return null;
    }

    /**
     * List of relative file paths to plugins.
     */
    default @Nullable List<String> getPlugins() {
        return null;
    }

    /**
     * Custom role that CloudFormation will assume during deployment.
     */
    default @Nullable String getRoleArn() {
        return null;
    }

    /**
     * The runner where build and synth will execute.
     */
    default @Nullable String getRunner() {
        return null;
    }

    /**
     * Stack names and configuration parameters.
     */
    default @Nullable List<StackConfigurationProps> getStackConfiguration() {
        return null;
    }

    /**
     * Use this property to select individual stacks.
     */
    default @Nullable List<String> getStacks() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link SysalixCdkProps}
     */
    static Builder builder() {
        // Returns an empty builder; path must be set before build.
        return new Builder();
    }

    /**
     * A builder for {@link SysalixCdkProps}
     */
    final class Builder implements software.amazon.jsii.Builder<SysalixCdkProps> {
        /**
         * Fields are package-private so the props constructor can read them directly. None is
         * checked until build.
         */
        String path;
        String app;
        String buildCommands;
        List<String> buildExclude;
        Map<String, String> context;
        DiffProps diff;
        Map<String, String> environment;
        Boolean force;
        List<String> notificationArns;
        List<String> plugins;
        String roleArn;
        String runner;
        List<StackConfigurationProps> stackConfiguration;
        List<String> stacks;

        /**
         * Sets the value of {@link SysalixCdkProps#getPath}
         *
         * @param path The path to the directory where the cdk code is. This parameter is required.
         * @return {@code this}
         */
        public Builder path(String path) {
            this.path = path;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getApp}
         *
         * @param app The cdk app.
         * @return {@code this}
         */
        public Builder app(String app) {
            this.app = app;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getBuildCommands}
         *
         * @param buildCommands Override the default build command.
         * @return {@code this}
         */
        public Builder buildCommands(String buildCommands) {
            this.buildCommands = buildCommands;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getBuildExclude}
         *
         * @param buildExclude List of file paths.
         * @return {@code this}
         */
        public Builder buildExclude(List<String> buildExclude) {
            this.buildExclude = buildExclude;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getContext}
         *
         * @param context The cdk context.
         * @return {@code this}
         */
        public Builder context(Map<String, String> context) {
            this.context = context;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getDiff}
         *
         * @param diff Specify if the action should perform `cdk diff` on your deployment.
         * @return {@code this}
         */
        public Builder diff(DiffProps diff) {
            this.diff = diff;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getEnvironment}
         *
         * @param environment Specify environment variables that should be set when the deployments app is synthesized.
         * @return {@code this}
         */
        public Builder environment(Map<String, String> environment) {
            this.environment = environment;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getForce}
         *
         * @param force Specify if the "force" flag should be used on "cdk deploy".
         * @return {@code this}
         */
        public Builder force(Boolean force) {
            this.force = force;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getNotificationArns}
         *
         * @param notificationArns The ARNs for an SNS topic that CloudFormation will notify with stack related events.
         * @return {@code this}
         */
        public Builder notificationArns(List<String> notificationArns) {
            this.notificationArns = notificationArns;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getPlugins}
         *
         * @param plugins List of relative file paths to plugins.
         * @return {@code this}
         */
        public Builder plugins(List<String> plugins) {
            this.plugins = plugins;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getRoleArn}
         *
         * @param roleArn Custom role that CloudFormation will assume during deployment.
         * @return {@code this}
         */
        public Builder roleArn(String roleArn) {
            this.roleArn = roleArn;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getRunner}
         *
         * @param runner The runner where build and synth will execute.
         * @return {@code this}
         */
        public Builder runner(String runner) {
            this.runner = runner;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getStackConfiguration}
         *
         * @param stackConfiguration Stack names and configuration parameters.
         * @return {@code this}
         */
        public Builder stackConfiguration(List<? extends StackConfigurationProps> stackConfiguration) {
            // The unchecked cast lets callers pass a list typed with any StackConfigurationProps
            // subtype. The same list object is stored, not a copy.
            this.stackConfiguration = (List<StackConfigurationProps>) stackConfiguration;
            return this;
        }

        /**
         * Sets the value of {@link SysalixCdkProps#getStacks}
         *
         * @param stacks Use this property to select individual stacks.
         * @return {@code this}
         */
        public Builder stacks(List<String> stacks) {
            this.stacks = stacks;
            return this;
        }

        /**
         * @return a newly built instance of {@link SysalixCdkProps}
         */
        @Override
        public SysalixCdkProps build() {
            // Each call makes a new props object from the current fields, so the builder can be
            // reused. Collections are shared with it, not copied.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link SysalixCdkProps}
     */
    final class Jsii$Proxy extends JsiiObject implements SysalixCdkProps {
        private final String path;
        private final String app;
        private final String buildCommands;
        private final List<String> buildExclude;
        private final Map<String, String> context;
        private final DiffProps diff;
        private final Map<String, String> environment;
        private final Boolean force;
        private final List<String> notificationArns;
        private final List<String> plugins;
        private final String roleArn;
        private final String runner;
        private final List<StackConfigurationProps> stackConfiguration;
        private final List<String> stacks;

        /**
         * Builds the proxy around a struct held on the runtime side. Every property is fetched
         * once here and kept in final fields, so later changes on the runtime side are not
         * reflected. The property names must match the keys used in $jsii$toJson.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            this.path = Kernel.get(this, "path", NativeType.forClass(String.class));
            this.app = Kernel.get(this, "app", NativeType.forClass(String.class));
            this.buildCommands = Kernel.get(this, "buildCommands", NativeType.forClass(String.class));
            this.buildExclude = Kernel.get(this, "buildExclude", NativeType.listOf(NativeType.forClass(String.class)));
            this.context = Kernel.get(this, "context",
                    NativeType.mapOf(NativeType.forClass(String.class)));
            this.diff = Kernel.get(this, "diff", NativeType.forClass(DiffProps.class));
            this.environment = Kernel.get(this, "environment",
                    NativeType.mapOf(NativeType.forClass(String.class)));
            this.force = Kernel.get(this, "force", NativeType.forClass(Boolean.class));
            this.notificationArns = Kernel.get(this, "notificationArns",
                    NativeType.listOf(NativeType.forClass(String.class)));
            this.plugins = Kernel.get(this, "plugins", NativeType.listOf(NativeType.forClass(String.class)));
            this.roleArn = Kernel.get(this, "roleArn", NativeType.forClass(String.class));
            this.runner = Kernel.get(this, "runner", NativeType.forClass(String.class));
            this.stackConfiguration = Kernel.get(this, "stackConfiguration",
                    NativeType.listOf(NativeType.forClass(StackConfigurationProps.class)));
            this.stacks = Kernel.get(this, "stacks", NativeType.listOf(NativeType.forClass(String.class)));
        }

        /**
         * Creates the struct on the Java side only. No runtime object is made, and the struct
         * crosses to the runtime by value through $jsii$toJson.
         */
        protected Jsii$Proxy(final SysalixCdkProps.Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Path is the only required field. Building without it throws NullPointerException
            // with "path is required", while every other field may stay null.
            this.path = Objects.requireNonNull(builder.path, "path is required");
            this.app = builder.app;
            this.buildCommands = builder.buildCommands;
            // Collections and maps are kept by reference from the builder, not copied.
            this.buildExclude = builder.buildExclude;
            this.context = builder.context;
            this.diff = builder.diff;
            this.environment = builder.environment;
            this.force = builder.force;
            this.notificationArns = builder.notificationArns;
            this.plugins = builder.plugins;
            this.roleArn = builder.roleArn;
            this.runner = builder.runner;
            this.stackConfiguration = builder.stackConfiguration;
            this.stacks = builder.stacks;
        }

        @Override
        public final String getPath() {
            return this.path;
        }

        @Override
        public final String getApp() {
            return this.app;
        }

        @Override
        public final String getBuildCommands() {
            return this.buildCommands;
        }

        @Override
        public final List<String> getBuildExclude() {
            return this.buildExclude;
        }

        @Override
        public final Map<String, String> getContext() {
            return this.context;
        }

        @Override
        public final DiffProps getDiff() {
            return this.diff;
        }

        @Override
        public final Map<String, String> getEnvironment() {
            return this.environment;
        }

        @Override
        public final Boolean getForce() {
            return this.force;
        }

        @Override
        public final List<String> getNotificationArns() {
            return this.notificationArns;
        }

        @Override
        public final List<String> getPlugins() {
            return this.plugins;
        }

        @Override
        public final String getRoleArn() {
            return this.roleArn;
        }

        @Override
        public final String getRunner() {
            return this.runner;
        }

        @Override
        public final List<StackConfigurationProps> getStackConfiguration() {
            return this.stackConfiguration;
        }

        @Override
        public final List<String> getStacks() {
            return this.stacks;
        }

        @Override
        public JsonNode $jsii$toJson() {

            // The jsii object mapper is used, so nested values such as DiffProps and
            // StackConfigurationProps are serialized in the runtime's format.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance
                    .objectNode();

            // Path is always written, since the builder route never leaves it null.
            data.set("path", om.valueToTree(this.getPath()));
            // Unset optional fields are left out of "data" entirely rather than written as JSON
            // null.
            if (this.getApp() != null) {
                data.set("app", om.valueToTree(this.getApp()));
            }
            if (this.getBuildCommands() != null) {
                data.set("buildCommands", om.valueToTree(this.getBuildCommands()));
            }
            if (this.getBuildExclude() != null) {
                data.set("buildExclude", om.valueToTree(this.getBuildExclude()));
            }
            if (this.getContext() != null) {
                data.set("context", om.valueToTree(this.getContext()));
            }
            if (this.getDiff() != null) {
                data.set("diff", om.valueToTree(this.getDiff()));
            }
            if (this.getEnvironment() != null) {
                data.set("environment", om.valueToTree(this.getEnvironment()));
            }
            if (this.getForce() != null) {
                data.set("force", om.valueToTree(this.getForce()));
            }
            if (this.getNotificationArns() != null) {
                data.set("notificationArns", om.valueToTree(this.getNotificationArns()));
            }
            if (this.getPlugins() != null) {
                data.set("plugins", om.valueToTree(this.getPlugins()));
            }
            if (this.getRoleArn() != null) {
                data.set("roleArn", om.valueToTree(this.getRoleArn()));
            }
            if (this.getRunner() != null) {
                data.set("runner", om.valueToTree(this.getRunner()));
            }
            if (this.getStackConfiguration() != null) {
                data.set("stackConfiguration", om.valueToTree(this.getStackConfiguration()));
            }
            if (this.getStacks() != null) {
                data.set("stacks", om.valueToTree(this.getStacks()));
            }

            final ObjectNode struct = JsonNodeFactory.instance
                    .objectNode();
            // This fqn must equal the one in the @Jsii annotation so the receiving side maps
            // "data" onto the right struct type.
            struct.set("fqn", om.valueToTree("@sysalix/cdk.SysalixCdkProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance
                    .objectNode();
            // The fixed "$jsii.struct" key marks this value as a struct passed by value.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Comparing exact classes means another SysalixCdkProps implementation never equals a
            // proxy, even with the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final SysalixCdkProps.Jsii$Proxy that = (SysalixCdkProps.Jsii$Proxy) o;

            // Path is compared without a null check because the builder constructor never leaves
            // it null.
            if (!path.equals(that.path)) return false;
            // Each optional field counts as equal when both sides are null or both values are
            // equal.
            if (this.app != null ? !this.app.equals(that.app) : that.app != null) return false;
            if (this.buildCommands != null ? !this.buildCommands.equals(that.buildCommands) : that.buildCommands != null)
                return false;
            if (this.buildExclude != null ? !this.buildExclude.equals(that.buildExclude) : that.buildExclude != null)
                return false;
            if (this.context != null ? !this.context.equals(that.context) : that.context != null) return false;
            if (this.diff != null ? !this.diff.equals(that.diff) : that.diff != null) return false;
            if (this.environment != null ? !this.environment.equals(that.environment) : that.environment != null)
                return false;
            if (this.force != null ? !this.force.equals(that.force) : that.force != null) return false;
            if (this.notificationArns != null ? !this.notificationArns.equals(that.notificationArns) :
                    that.notificationArns != null) return false;
            if (this.plugins != null ? !this.plugins.equals(that.plugins) : that.plugins != null) return false;
            if (this.roleArn != null ? !this.roleArn.equals(that.roleArn) : that.roleArn != null) return false;
            if (this.runner != null ? !this.runner.equals(that.runner) : that.runner != null) return false;
            if (this.stackConfiguration != null ? !this.stackConfiguration.equals(that.stackConfiguration) :
                    that.stackConfiguration != null) return false;
            return this.stacks != null ? this.stacks.equals(that.stacks) : that.stacks == null;
        }

        @Override
        public final int hashCode() {
            // Must combine exactly the fields compared in equals, or equal props could hash
            // differently. Unset fields add 0, and int overflow wraps silently. With only path
            // set, the result is path.hashCode() multiplied by 31 thirteen times, that is
            // path.hashCode() * 31^13 modulo 2^32.
            int result = this.path.hashCode();
            result = 31 * result + (this.app != null ? this.app.hashCode() : 0);
            result = 31 * result + (this.buildCommands != null ? this.buildCommands.hashCode() : 0);
            result = 31 * result + (this.buildExclude != null ? this.buildExclude.hashCode() : 0);
            result = 31 * result + (this.context != null ? this.context.hashCode() : 0);
            result = 31 * result + (this.diff != null ? this.diff.hashCode() : 0);
            result = 31 * result + (this.environment != null ? this.environment.hashCode() : 0);
            result = 31 * result + (this.force != null ? this.force.hashCode() : 0);
            result = 31 * result + (this.notificationArns != null ? this.notificationArns.hashCode() : 0);
            result = 31 * result + (this.plugins != null ? this.plugins.hashCode() : 0);
            result = 31 * result + (this.roleArn != null ? this.roleArn.hashCode() : 0);
            result = 31 * result + (this.runner != null ? this.runner.hashCode() : 0);
            result = 31 * result + (this.stackConfiguration != null ? this.stackConfiguration.hashCode() : 0);
            result = 31 * result + (this.stacks != null ? this.stacks.hashCode() : 0);
            return result;
        }
    }
}
