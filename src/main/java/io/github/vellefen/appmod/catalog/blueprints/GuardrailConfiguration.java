package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Bedrock Guardrail configuration.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.GuardrailConfiguration")
@software.amazon.jsii.Jsii.Proxy(GuardrailConfiguration.Jsii$Proxy.class)
public interface GuardrailConfiguration extends software.amazon.jsii.JsiiSerializable {

    /**
     * The unique identifier of the guardrail.
     */
    @NotNull java.lang.String getGuardrailId();

    /**
     * The version of the guardrail to use.
     */
    default @Nullable java.lang.String getGuardrailVersion() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link GuardrailConfiguration}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link GuardrailConfiguration}
     */
    public static final class Builder implements software.amazon.jsii.Builder<GuardrailConfiguration> {
        java.lang.String guardrailId;
        java.lang.String guardrailVersion;

        /**
         * Sets the value of {@link GuardrailConfiguration#getGuardrailId}
         * @param guardrailId The unique identifier of the guardrail. This parameter is required.
         * @return {@code this}
         */
        public Builder guardrailId(java.lang.String guardrailId) {
            this.guardrailId = guardrailId;
            return this;
        }

        /**
         * Sets the value of {@link GuardrailConfiguration#getGuardrailVersion}
         * @param guardrailVersion The version of the guardrail to use.
         * @return {@code this}
         */
        public Builder guardrailVersion(java.lang.String guardrailVersion) {
            this.guardrailVersion = guardrailVersion;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link GuardrailConfiguration}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public GuardrailConfiguration build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link GuardrailConfiguration}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements GuardrailConfiguration {
        private final java.lang.String guardrailId;
        private final java.lang.String guardrailVersion;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // Both values are read once from the kernel. guardrailVersion may come back null when
            // it is unset.
            this.guardrailId = Kernel.get(this, "guardrailId", NativeType.forClass(java.lang.String.class));
            this.guardrailVersion = Kernel.get(this, "guardrailVersion", NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // guardrailId is required. If it is unset, build() throws NullPointerException with
            // "guardrailId is required". An empty string is accepted, because only null is
            // rejected.
            this.guardrailId = java.util.Objects.requireNonNull(builder.guardrailId, "guardrailId is required");
            this.guardrailVersion = builder.guardrailVersion;
        }

        @Override
        public final java.lang.String getGuardrailId() {
            return this.guardrailId;
        }

        @Override
        public final java.lang.String getGuardrailVersion() {
            return this.guardrailVersion;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // guardrailId is always present in the data node. guardrailVersion is added only when
            // non-null, so an unset version is absent rather than null.
            data.set("guardrailId", om.valueToTree(this.getGuardrailId()));
            if (this.getGuardrailVersion() != null) {
                data.set("guardrailVersion", om.valueToTree(this.getGuardrailVersion()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // This must match the fqn in the @Jsii annotation so the struct is recognised across
            // the jsii boundary.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.GuardrailConfiguration"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final GuardrailConfiguration.Jsii$Proxy that = (GuardrailConfiguration.Jsii$Proxy) o;

            // guardrailId is dereferenced directly, relying on the builder path's non-null check.
            // Equality is also class-exact, so other GuardrailConfiguration implementations never
            // compare equal.
            if (!guardrailId.equals(that.guardrailId)) return false;
            return this.guardrailVersion != null ? this.guardrailVersion.equals(that.guardrailVersion) : that.guardrailVersion == null;
        }

        @Override
        public final int hashCode() {
            // An unset version adds 0. For example, with only guardrailId set to a string whose
            // hash is h, the result is 31 * h, wrapping on overflow.
            int result = this.guardrailId.hashCode();
            result = 31 * result + (this.guardrailVersion != null ? this.guardrailVersion.hashCode() : 0);
            return result;
        }
    }
}
