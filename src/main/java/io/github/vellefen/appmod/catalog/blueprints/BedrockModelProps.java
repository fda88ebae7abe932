/*
 * Holds three optional settings for picking a Bedrock model, and these props are what
 * BedrockModelUtils passes on when deriving a model id or building model IAM permissions. The
 * Builder collects values in package-private fields, and build() copies them into an immutable
 * Jsii$Proxy. A proxy can also be filled from a jsii object reference by reading each property
 * from the kernel by name. $jsii$toJson writes only the non-null properties inside a struct
 * envelope tagged with the type name, and equals and hashCode compare all three fields in a
 * null-safe way.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Props for Bedrock model deployment.
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockModelProps")
@software.amazon.jsii.Jsii.Proxy(BedrockModelProps.Jsii$Proxy.class)
public interface BedrockModelProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * Bedrock cross-region inference prefix to be used.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix getCrossRegionInferencePrefix() {
        // Returning null means "not set"; $jsii$toJson then leaves the key out of the serialized
        // data.
        return null;
    }

    /**
     * Foundation model identifier.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.bedrock.FoundationModelIdentifier getFmModelId() {
        return null;
    }

    /**
     * If true use cross-region inference.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getUseCrossRegionInference() {
        // Boxed Boolean with three states: null (unset), true or false. Only null is left out of
        // the JSON.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BedrockModelProps}
     */
    static Builder builder() {
        // Each call returns a separate builder whose three fields all start as null.
        return new Builder();
    }
    /**
     * A builder for {@link BedrockModelProps}
     */
    final class Builder implements software.amazon.jsii.Builder<BedrockModelProps> {
        /**
         * Package-private so the Jsii$Proxy builder constructor can read them directly; no field
         * is validated, so any of them may stay null.
         */
        io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix crossRegionInferencePrefix;
        software.amazon.awscdk.services.bedrock.FoundationModelIdentifier fmModelId;
        java.lang.Boolean useCrossRegionInference;

        /**
         * Sets the value of {@link BedrockModelProps#getCrossRegionInferencePrefix}
         * @param crossRegionInferencePrefix Bedrock cross-region inference prefix to be used. This parameter is optional.
         * @return {@code this}
         */
        public Builder crossRegionInferencePrefix(io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix crossRegionInferencePrefix) {
            // Overwrites any earlier value; passing null clears the setting.
            this.crossRegionInferencePrefix = crossRegionInferencePrefix;
            return this;
        }

        /**
         * Sets the value of {@link BedrockModelProps#getFmModelId}
         * @param fmModelId Foundation model identifier. This parameter is optional.
         * @return {@code this}
         */
        public Builder fmModelId(software.amazon.awscdk.services.bedrock.FoundationModelIdentifier fmModelId) {
            this.fmModelId = fmModelId;
            return this;
        }

        /**
         * Sets the value of {@link BedrockModelProps#getUseCrossRegionInference}
         * @param useCrossRegionInference If true use cross-region inference. This parameter is optional.
         * @return {@code this}
         */
        public Builder useCrossRegionInference(java.lang.Boolean useCrossRegionInference) {
            this.useCrossRegionInference = useCrossRegionInference;
            return this;
        }

        /**
         * @return a newly built instance of {@link BedrockModelProps}
         */
        @Override
        public BedrockModelProps build() {
            // No requireNonNull checks here because every property is optional. Each call makes a
            // new proxy holding the current references, so later setter calls do not change
            // proxies already built.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BedrockModelProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BedrockModelProps {
        /**
         * Final fields make the proxy immutable once either constructor has run.
         */
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix crossRegionInferencePrefix;
        private final software.amazon.awscdk.services.bedrock.FoundationModelIdentifier fmModelId;
        private final java.lang.Boolean useCrossRegionInference;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // The property names read here are the same keys $jsii$toJson writes, so a value
            // survives a round trip between the two forms.
            this.crossRegionInferencePrefix = software.amazon.jsii.Kernel.get(this, "crossRegionInferencePrefix", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix.class));
            this.fmModelId = software.amazon.jsii.Kernel.get(this, "fmModelId", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.bedrock.FoundationModelIdentifier.class));
            this.useCrossRegionInference = software.amazon.jsii.Kernel.get(this, "useCrossRegionInference", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final BedrockModelProps.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Values are copied as given, null included, unlike BedrockKnowledgeBaseProps, which
            // rejects a missing required value.
            this.crossRegionInferencePrefix = builder.crossRegionInferencePrefix;
            this.fmModelId = builder.fmModelId;
            this.useCrossRegionInference = builder.useCrossRegionInference;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.BedrockCrossRegionInferencePrefix getCrossRegionInferencePrefix() {
            return this.crossRegionInferencePrefix;
        }

        @Override
        public final software.amazon.awscdk.services.bedrock.FoundationModelIdentifier getFmModelId() {
            return this.fmModelId;
        }

        @Override
        public final java.lang.Boolean getUseCrossRegionInference() {
            return this.useCrossRegionInference;
        }

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Null properties are skipped rather than written as JSON null; with only fmModelId
            // set, data holds exactly one key.
            if (this.getCrossRegionInferencePrefix() != null) {
                data.set("crossRegionInferencePrefix", om.valueToTree(this.getCrossRegionInferencePrefix()));
            }
            if (this.getFmModelId() != null) {
                data.set("fmModelId", om.valueToTree(this.getFmModelId()));
            }
            if (this.getUseCrossRegionInference() != null) {
                data.set("useCrossRegionInference", om.valueToTree(this.getUseCrossRegionInference()));
            }

            // Builds the envelope {"$jsii.struct": {"fqn": <type name>, "data": {...}}} that marks
            // the object as a struct value.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BedrockModelProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Uses getClass instead of instanceof, so another implementation of BedrockModelProps
            // is never equal to a proxy, even with identical values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Null-safe comparison: two nulls count as equal, and null against non-null does not.
            if (this.crossRegionInferencePrefix != null ? !this.crossRegionInferencePrefix.equals(that.crossRegionInferencePrefix) : that.crossRegionInferencePrefix != null) return false;
            if (this.fmModelId != null ? !this.fmModelId.equals(that.fmModelId) : that.fmModelId != null) return false;
            return this.useCrossRegionInference != null ? this.useCrossRegionInference.equals(that.useCrossRegionInference) : that.useCrossRegionInference == null;
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier combination with 0 for null; e.g. all null gives 0, and only
            // useCrossRegionInference = true gives 31*(31*0+0)+1231 = 1231, since Boolean.TRUE
            // hashes to 1231.
            int result = this.crossRegionInferencePrefix != null ? this.crossRegionInferencePrefix.hashCode() : 0;
            result = 31 * result + (this.fmModelId != null ? this.fmModelId.hashCode() : 0);
            result = 31 * result + (this.useCrossRegionInference != null ? this.useCrossRegionInference.hashCode() : 0);
            return result;
        }
    }
}
