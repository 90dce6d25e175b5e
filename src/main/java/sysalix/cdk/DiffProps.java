package sysalix.cdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

@Jsii(module = $Module.class, fqn = "@sysalix/cdk.DiffProps")
@Jsii.Proxy(DiffProps.Jsii$Proxy.class)
public interface DiffProps extends JsiiSerializable {

    @NotNull
    Boolean getEnabled();

    /**
     * @return a {@link Builder} of {@link DiffProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link DiffProps}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<DiffProps> {
        Boolean enabled;

        /**
         * Sets the value of {@link DiffProps#getEnabled}
         *
         * @param enabled the value to be set.
         * @return {@code this}
         */
        public Builder enabled(Boolean enabled) {
            // The boxed Boolean keeps "not set" (null) distinct from false until build() checks
            // it.
            this.enabled = enabled;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link DiffProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public DiffProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link DiffProps}
     */
    final class Jsii$Proxy extends JsiiObject implements DiffProps {
        private final Boolean enabled;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // This value comes straight from the kernel object and is not null-checked, unlike the
            // Builder path.
            this.enabled = Kernel.get(this, "enabled", NativeType.forClass(Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // enabled is required even though it is a boxed Boolean. build() throws
            // NullPointerException when it was never set, so false has to be passed explicitly
            // rather than left unset.
            this.enabled = Objects.requireNonNull(builder.enabled, "enabled is required");
        }

        @Override
        public final Boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public JsonNode $jsii$toJson() {
            // The JSON is {"$jsii.struct":{"fqn":"@sysalix/cdk.DiffProps","data":{"enabled":true}}}
            // for enabled = true. enabled is always written because it is required.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("enabled", om.valueToTree(this.getEnabled()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.DiffProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final DiffProps.Jsii$Proxy that = (DiffProps.Jsii$Proxy) o;

            // Boolean.equals compares values, so two proxies built with true are equal. enabled is
            // assumed non-null here.
            return this.enabled.equals(that.enabled);
        }

        @Override
        public final int hashCode() {
            // Boolean.hashCode depends only on the value, which keeps the hash consistent with
            // equals.
            return this.enabled.hashCode();
        }
    }
}
