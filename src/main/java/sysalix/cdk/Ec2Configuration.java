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
 * The configuration for an Ec2 instance
 */
@Jsii(module = $Module.class, fqn = "@sysalix/cdk.Ec2Configuration")
@Jsii.Proxy(Ec2Configuration.Jsii$Proxy.class)
public interface Ec2Configuration extends JsiiSerializable {

    /**
     * The type of the instance that will be launched
     */
    @NotNull
    String getInstanceType();

    /**
     * The ami used when launching the instance
     */
    @Nullable
    default String getAmi() {
        // A null default marks ami as optional. Jsii$Proxy overrides this with the stored value,
        // which may still be null.
        return null;
    }

    /**
     * The name of the IAM instance profile of the instance
     */
    @Nullable
    default String getInstanceProfileName() {
        // Optional like ami. Null means no instance profile name was given.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link Ec2Configuration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link Ec2Configuration}
     */
    @SuppressWarnings("unused")
    final class Builder implements software.amazon.jsii.Builder<Ec2Configuration> {
        String instanceType;
        String ami;
        String instanceProfileName;

        /**
         * Sets the value of {@link Ec2Configuration#getInstanceType}
         *
         * @param instanceType the value to be set.
         * @return {@code this}
         */
        public Builder instanceType(String instanceType) {
            // No validation happens here. A null instanceType only fails at build().
            this.instanceType = instanceType;
            return this;
        }

        /**
         * Sets the value of {@link Ec2Configuration#getAmi}
         *
         * @param ami the value to be set.
         * @return {@code this}
         */
        public Builder ami(String ami) {
            this.ami = ami;
            return this;
        }

        /**
         * Sets the value of {@link Ec2Configuration#getInstanceProfileName}
         *
         * @param instanceProfileName the value to be set.
         * @return {@code this}
         */
        public Builder instanceProfileName(String instanceProfileName) {
            this.instanceProfileName = instanceProfileName;
            return this;
        }

        /**
         * Builds the configured instance.
         *
         * @return a new instance of {@link Ec2Configuration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public Ec2Configuration build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link Ec2Configuration}
     */
    final class Jsii$Proxy extends JsiiObject implements Ec2Configuration {
        private final String instanceType;
        private final String ami;
        private final String instanceProfileName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         *
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            super(objRef);
            // All three values are read from the kernel object without null checks. This includes
            // instanceType, which the Builder path requires.
            this.instanceType = Kernel.get(this, "instanceType", NativeType.forClass(String.class));
            this.ami = Kernel.get(this, "ami", NativeType.forClass(String.class));
            this.instanceProfileName = Kernel.get(this, "instanceProfileName", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(JsiiObject.InitializationMode.JSII);
            // Only instanceType is required. ami and instanceProfileName may stay null and are
            // copied without checks.
            this.instanceType = Objects.requireNonNull(builder.instanceType, "instanceType is required");
            this.ami = builder.ami;
            this.instanceProfileName = builder.instanceProfileName;
        }

        @Override
        public final String getInstanceType() {
            return this.instanceType;
        }

        @Override
        public final String getAmi() {
            return this.ami;
        }

        @Override
        public final String getInstanceProfileName() {
            return this.instanceProfileName;
        }

        @Override
        public JsonNode $jsii$toJson() {
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            data.set("instanceType", om.valueToTree(this.getInstanceType()));
            // Null optional fields are left out of the JSON rather than written as null. For
            // example, with only instanceType "t3.micro" set, data is {"instanceType":"t3.micro"}.
            if (this.getAmi() != null) {
                data.set("ami", om.valueToTree(this.getAmi()));
            }
            if (this.getInstanceProfileName() != null) {
                data.set("instanceProfileName", om.valueToTree(this.getInstanceProfileName()));
            }

            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@sysalix/cdk.Ec2Configuration"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Ec2Configuration.Jsii$Proxy that = (Ec2Configuration.Jsii$Proxy) o;

            if (!instanceType.equals(that.instanceType)) return false;
            // The optional fields are compared null-safely. Two nulls are equal, and null against
            // a value is unequal.
            if (this.ami != null ? !this.ami.equals(that.ami) : that.ami != null) return false;
            return this.instanceProfileName != null ? this.instanceProfileName.equals(that.instanceProfileName) : that.instanceProfileName == null;
        }

        @Override
        public final int hashCode() {
            int result = this.instanceType.hashCode();
            // Each field folds in with multiplier 31, and null counts as 0. With both optional
            // fields null, the hash is 961 * instanceType.hashCode(), since 31 * 31 = 961.
            result = 31 * result + (this.ami != null ? this.ami.hashCode() : 0);
            result = 31 * result + (this.instanceProfileName != null ? this.instanceProfileName.hashCode() : 0);
            return result;
        }
    }
}
