package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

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
 * The configuration for an sysalix cdk project.
 *
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.Project")
@Jsii.Proxy(Project.Jsii$Proxy.class)
public interface Project extends JsiiSerializable {

    /**
     * The path to the root of the project
     *
     */
    @NotNull
    String getPath();

    @Nullable
    default String getBuildDir() {
        return null;
    }

    /**
     * The path to the template used in the cdk project.
     */
    @Nullable
    default String getTemplate() {
        // A null default marks template as optional. Jsii$Proxy overrides it with the stored
        // value.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link Project}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link Project}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<Project> {
        String path;
        String buildDir;
        String template;

        /**
         * Sets the value of {@link Project#getPath}
         *
         * @param path the value to be set.
         * @return {@code this}
         */
        public Builder path(String path) {
            // No validation happens here. A null path is only rejected at build().
            this.path = path;
            return this;
        }

        /**
         * Sets the value of {@link Project#getBuildDir}
         *
         * @param buildDir the value to be set.
         * @return {@code this}
         */
        public Builder buildDir(String buildDir) {
            this.buildDir = buildDir;
            return this;
        }

        /**
         * Sets the value of {@link Project#getTemplate}
         *
         * @param template the value to be set.
         * @return {@code this}
         */
        public Builder template(String template) {
            this.template = template;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link Project}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public Project build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link Project}
     */
    final class Jsii$Proxy extends JsiiObject implements Project {
        private final String path;
        private final String buildDir;
        private final String template;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // Values from the kernel object are not null-checked, so path may be null on this
            // path.
            this.path = Kernel.get(this, "path", NativeType.forClass(String.class));
            this.buildDir = Kernel.get(this, "buildDir", NativeType.forClass(String.class));
            this.template = Kernel.get(this, "template", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Only path is required. build() throws NullPointerException with "path is required"
            // when it was unset. buildDir and template may stay null.
            this.path = Objects.requireNonNull(builder.path, "path is required");
            this.buildDir = builder.buildDir;
            this.template = builder.template;
        }

        @Override
        public final String getPath() {
            return this.path;
        }

        @Override
        public final String getBuildDir() {
            return this.buildDir;
        }

        @Override
        public final String getTemplate() {
            return this.template;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("path", om.valueToTree(this.getPath()));
            // Optional fields that are null are omitted from data rather than written as JSON
            // null. For example, with only path "." set, data is {"path":"."}.
            if (this.getBuildDir() != null) {
                data.set("buildDir", om.valueToTree(this.getBuildDir()));
            }
            if (this.getTemplate() != null) {
                data.set("template", om.valueToTree(this.getTemplate()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.Project"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Project.Jsii$Proxy that = (Project.Jsii$Proxy) o;

            if (!path.equals(that.path)) return false;
            // Null-safe comparisons apply here. Two null buildDir or template values are equal,
            // and null against a value is not.
            if (this.buildDir != null ? !this.buildDir.equals(that.buildDir) : that.buildDir != null) return false;
            return this.template != null ? this.template.equals(that.template) : that.template == null;
        }

        @Override
        public final int hashCode() {
            int result = this.path.hashCode();
            // Fields are folded with multiplier 31, and null counts as 0. With buildDir and
            // template both null, the result is 961 * path.hashCode().
            result = 31 * result + (this.buildDir != null ? this.buildDir.hashCode() : 0);
            result = 31 * result + (this.template != null ? this.template.hashCode() : 0);
            return result;
        }
    }
}
