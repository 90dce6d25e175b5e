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

/**
 * Interface for distribution sources
 *
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.DistributionSource")
@Jsii.Proxy(DistributionSource.Jsii$Proxy.class)
public interface DistributionSource extends JsiiSerializable {

    /**
     * The name of the distribution source
     *
     */
    @NotNull
    String getName();

    /**
     * @return a {@link Builder} of {@link DistributionSource}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link DistributionSource}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<DistributionSource> {
        String name;

        /**
         * Sets the value of {@link DistributionSource#getName}
         *
         * @param name the value to be set.
         * @return {@code this}
         */
        public Builder name(String name) {
            // Null is accepted here and only rejected at build().
            this.name = name;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link DistributionSource}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public DistributionSource build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link DistributionSource}
     */
    final class Jsii$Proxy extends JsiiObject implements DistributionSource {
        private final String name;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // name is taken as-is from the kernel object, with no null check on this path.
            this.name = Kernel.get(this, "name", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // name is required. build() throws NullPointerException with "name is required" when
            // it was never set. An empty string is accepted.
            this.name = Objects.requireNonNull(builder.name, "name is required");
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public JsonNode $jsii$toJson() {
            // For name "src", the output is
            // {"$jsii.struct":{"fqn":"@sysalix/cdk.DistributionSource","data":{"name":"src"}}}.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("name", om.valueToTree(this.getName()));

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.DistributionSource"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final DistributionSource.Jsii$Proxy that = (DistributionSource.Jsii$Proxy) o;

            // Equality is by name alone and is case-sensitive, following String.equals. It assumes
            // name is non-null.
            return this.name.equals(that.name);
        }

        @Override
        public final int hashCode() {
            // The hash is the String hash of name, matching equals.
            return this.name.hashCode();
        }
    }
}
