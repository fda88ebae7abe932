/*
 * Holds the settings for an agent definition: a required Bedrock model and system prompt asset,
 * plus five optional lists for knowledge bases, tool files, Lambda layers and extra IAM
 * statements. Values enter in one of two ways: through the Builder, whose build() hands its fields
 * to the builder constructor of Jsii$Proxy, or through the objRef constructor, which reads each
 * property from the jsii Kernel by name. The same property names are used as JSON keys by
 * $jsii$toJson, so a renamed key must change in both places. equals and hashCode compare proxies
 * field by field, and null optional lists count as equal to each other.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Properties for the creation of AgentDefinition
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentDefinitionProps")
@software.amazon.jsii.Jsii.Proxy(AgentDefinitionProps.Jsii$Proxy.class)
public interface AgentDefinitionProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * The Bedrock model properties.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getBedrockModel();

    /**
     * The system prompt file.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.s3.assets.Asset getSystemPrompt();

    /**
     * IAM policy statements to be assigned to the execution role which governs access to the knowledge bases defined by the consumer.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getAdditionalPolicyStatementsForKnowledgeBases() {
        // A null result means no extra knowledge-base statements were given, and $jsii$toJson then
        // leaves the key out entirely rather than writing a JSON null.
        return null;
    }

    /**
     * IAM policy statements to be assigned to the Lambda execution role of the agent tools.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getAdditionalPolicyStatementsForTools() {
        // Implementations that do not override this report no tool statements, as the null result
        // shows.
        return null;
    }

    /**
     * Optional knowledge base(s) associated with the agent.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase> getKnowledgeBases() {
        // Returns null when the agent has no knowledge bases; Jsii$Proxy overrides this with the
        // stored value, which may still be null.
        return null;
    }

    /**
     * The AWS Lambda layers to be used with your tools.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> getLambdaLayers() {
        // Null here means no layers; an empty list is kept apart from null and is serialized as an
        // empty array.
        return null;
    }

    /**
     * A list of files containing your tool implementation.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.s3.assets.Asset> getTools() {
        // Like the other optional lists, null means the tools were never set, and it is left out
        // of the JSON form.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link AgentDefinitionProps}
     */
    static Builder builder() {
        // Every call returns a new Builder with all seven fields null, so bedrockModel and
        // systemPrompt must be set before build() is called.
        return new Builder();
    }
    /**
     * A builder for {@link AgentDefinitionProps}
     */
    final class Builder implements software.amazon.jsii.Builder<AgentDefinitionProps> {
        /**
         * These fields are package-private because the Jsii$Proxy builder constructor reads them
         * directly; nothing is checked until build().
         */
        io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps bedrockModel;
        software.amazon.awscdk.services.s3.assets.Asset systemPrompt;
        java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForKnowledgeBases;
        java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForTools;
        java.util.List<io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase> knowledgeBases;
        java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> lambdaLayers;
        java.util.List<software.amazon.awscdk.services.s3.assets.Asset> tools;
        /**
         * Bedrock model properties. This is required.
         * @param bedrockModel The Bedrock model properties. This parameter is required.
         * @return {@code this}
         */
        public Builder bedrockModel(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps bedrockModel) {
            // A null argument is accepted here and is rejected only later, when build() runs.
            this.bedrockModel = bedrockModel;
            return this;
        }

        /**
         * Required like bedrockModel, but a null value is not rejected until build().
         */
        public Builder systemPrompt(software.amazon.awscdk.services.s3.assets.Asset systemPrompt) {
            this.systemPrompt = systemPrompt;
            return this;
        }

        /**
         * The unchecked cast is sound because the list is only read through the wider element
         * type; the caller's list reference is stored as it is, not copied.
         */
        @SuppressWarnings("unchecked")
        public Builder additionalPolicyStatementsForKnowledgeBases(java.util.List<? extends software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForKnowledgeBases) {
            this.additionalPolicyStatementsForKnowledgeBases = (java.util.List<software.amazon.awscdk.services.iam.PolicyStatement>) additionalPolicyStatementsForKnowledgeBases;
            return this;
        }

        /**
         * Stores the caller's list reference as given; a later call replaces it instead of
         * appending to it.
         */
        @SuppressWarnings("unchecked")
        public Builder additionalPolicyStatementsForTools(java.util.List<? extends software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForTools) {
            this.additionalPolicyStatementsForTools = (java.util.List<software.amazon.awscdk.services.iam.PolicyStatement>) additionalPolicyStatementsForTools;
            return this;
        }

        /**
         * Passing null resets the field, so the built props report no knowledge bases.
         */
        @SuppressWarnings("unchecked")
        public Builder knowledgeBases(java.util.List<? extends io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase> knowledgeBases) {
            this.knowledgeBases = (java.util.List<io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase>) knowledgeBases;
            return this;
        }

        /**
         * Same cast pattern as the other list setters; the list is kept by reference.
         */
        @SuppressWarnings("unchecked")
        public Builder lambdaLayers(java.util.List<? extends software.amazon.awscdk.services.lambda.LayerVersion> lambdaLayers) {
            this.lambdaLayers = (java.util.List<software.amazon.awscdk.services.lambda.LayerVersion>) lambdaLayers;
            return this;
        }

        /**
         * Stores the list of tool file assets by reference; calling it again replaces the earlier
         * value.
         */
        @SuppressWarnings("unchecked")
        public Builder tools(java.util.List<? extends software.amazon.awscdk.services.s3.assets.Asset> tools) {
            this.tools = (java.util.List<software.amazon.awscdk.services.s3.assets.Asset>) tools;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentDefinitionProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AgentDefinitionProps build() {
            // Each call creates a new proxy from the builder's current fields, so one builder can
            // produce several instances. If bedrockModel is missing, the NullPointerException says
            // "bedrockModel is required" even when systemPrompt is also missing, because it is
            // checked first.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgentDefinitionProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AgentDefinitionProps {
        /**
         * All fields are final and set once in one of the two constructors; the getters below just
         * return them.
         */
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps bedrockModel;
        private final software.amazon.awscdk.services.s3.assets.Asset systemPrompt;
        private final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForKnowledgeBases;
        private final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> additionalPolicyStatementsForTools;
        private final java.util.List<io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase> knowledgeBases;
        private final java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> lambdaLayers;
        private final java.util.List<software.amazon.awscdk.services.s3.assets.Asset> tools;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // This path builds the proxy from an existing kernel object, fetching every property
            // eagerly in the constructor rather than on each getter call.
            super(objRef);
            // NativeType.forClass tells the Kernel which Java type to convert the fetched value
            // into; no null check is done on this path.
            this.bedrockModel = software.amazon.jsii.Kernel.get(this, "bedrockModel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps.class));
            this.systemPrompt = software.amazon.jsii.Kernel.get(this, "systemPrompt", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class));
            // NativeType.listOf wraps the element type so the Kernel returns a typed Java list for
            // the list properties.
            this.additionalPolicyStatementsForKnowledgeBases = software.amazon.jsii.Kernel.get(this, "additionalPolicyStatementsForKnowledgeBases", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)));
            this.additionalPolicyStatementsForTools = software.amazon.jsii.Kernel.get(this, "additionalPolicyStatementsForTools", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.PolicyStatement.class)));
            this.knowledgeBases = software.amazon.jsii.Kernel.get(this, "knowledgeBases", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase.class)));
            this.lambdaLayers = software.amazon.jsii.Kernel.get(this, "lambdaLayers", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.LayerVersion.class)));
            this.tools = software.amazon.jsii.Kernel.get(this, "tools", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class)));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // JSII mode starts a new object from Java values instead of wrapping an existing
            // kernel reference.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Required fields are checked in this order; a missing value stops construction with
            // the named message.
            this.bedrockModel = java.util.Objects.requireNonNull(builder.bedrockModel, "bedrockModel is required");
            this.systemPrompt = java.util.Objects.requireNonNull(builder.systemPrompt, "systemPrompt is required");
            // The optional lists are copied as references, so a null in the builder stays null
            // here.
            this.additionalPolicyStatementsForKnowledgeBases = builder.additionalPolicyStatementsForKnowledgeBases;
            this.additionalPolicyStatementsForTools = builder.additionalPolicyStatementsForTools;
            this.knowledgeBases = builder.knowledgeBases;
            this.lambdaLayers = builder.lambdaLayers;
            this.tools = builder.tools;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getBedrockModel() {
            return this.bedrockModel;
        }

        @Override
        public final software.amazon.awscdk.services.s3.assets.Asset getSystemPrompt() {
            return this.systemPrompt;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getAdditionalPolicyStatementsForKnowledgeBases() {
            return this.additionalPolicyStatementsForKnowledgeBases;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.iam.PolicyStatement> getAdditionalPolicyStatementsForTools() {
            return this.additionalPolicyStatementsForTools;
        }

        @Override
        public final java.util.List<io.github.vellefen.appmod.catalog.blueprints.IKnowledgeBase> getKnowledgeBases() {
            return this.knowledgeBases;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.lambda.LayerVersion> getLambdaLayers() {
            return this.lambdaLayers;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.s3.assets.Asset> getTools() {
            return this.tools;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The shared jsii mapper converts each value, including CDK objects, into a JSON tree.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // The required properties are always written, with no null check.
            data.set("bedrockModel", om.valueToTree(this.getBedrockModel()));
            data.set("systemPrompt", om.valueToTree(this.getSystemPrompt()));
            // Optional lists are added only when non-null, so a missing value leaves no key rather
            // than a null entry.
            if (this.getAdditionalPolicyStatementsForKnowledgeBases() != null) {
                data.set("additionalPolicyStatementsForKnowledgeBases", om.valueToTree(this.getAdditionalPolicyStatementsForKnowledgeBases()));
            }
            if (this.getAdditionalPolicyStatementsForTools() != null) {
                data.set("additionalPolicyStatementsForTools", om.valueToTree(this.getAdditionalPolicyStatementsForTools()));
            }
            if (this.getKnowledgeBases() != null) {
                data.set("knowledgeBases", om.valueToTree(this.getKnowledgeBases()));
            }
            if (this.getLambdaLayers() != null) {
                data.set("lambdaLayers", om.valueToTree(this.getLambdaLayers()));
            }
            if (this.getTools() != null) {
                data.set("tools", om.valueToTree(this.getTools()));
            }

            // The result has the shape {"$jsii.struct": {"fqn": "...AgentDefinitionProps", "data":
            // {...}}}, and the fqn string must match the one in the @Jsii annotation.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgentDefinitionProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact-class check means only another Jsii$Proxy can be equal, never some other
            // implementation of the interface holding the same values.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // The required fields are compared without a null check, which relies on them being
            // non-null, as the builder constructor ensures.
            if (!bedrockModel.equals(that.bedrockModel)) return false;
            if (!systemPrompt.equals(that.systemPrompt)) return false;
            // Two null lists count as equal, while a null list and a non-null list do not, even an
            // empty one.
            if (this.additionalPolicyStatementsForKnowledgeBases != null ? !this.additionalPolicyStatementsForKnowledgeBases.equals(that.additionalPolicyStatementsForKnowledgeBases) : that.additionalPolicyStatementsForKnowledgeBases != null) return false;
            if (this.additionalPolicyStatementsForTools != null ? !this.additionalPolicyStatementsForTools.equals(that.additionalPolicyStatementsForTools) : that.additionalPolicyStatementsForTools != null) return false;
            if (this.knowledgeBases != null ? !this.knowledgeBases.equals(that.knowledgeBases) : that.knowledgeBases != null) return false;
            if (this.lambdaLayers != null ? !this.lambdaLayers.equals(that.lambdaLayers) : that.lambdaLayers != null) return false;
            // The last field's comparison gives the result directly, so reaching this line means
            // all earlier fields matched.
            return this.tools != null ? this.tools.equals(that.tools) : that.tools == null;
        }

        @Override
        public final int hashCode() {
            // Each field is mixed in with the factor 31, and null lists add 0, which keeps the
            // hash in line with equals. For example, if the bedrockModel hash is 1, the
            // systemPrompt hash is 2 and all lists are null, the result is 33 multiplied by 31
            // five times, which is 944761983.
            int result = this.bedrockModel.hashCode();
            result = 31 * result + (this.systemPrompt.hashCode());
            result = 31 * result + (this.additionalPolicyStatementsForKnowledgeBases != null ? this.additionalPolicyStatementsForKnowledgeBases.hashCode() : 0);
            result = 31 * result + (this.additionalPolicyStatementsForTools != null ? this.additionalPolicyStatementsForTools.hashCode() : 0);
            result = 31 * result + (this.knowledgeBases != null ? this.knowledgeBases.hashCode() : 0);
            result = 31 * result + (this.lambdaLayers != null ? this.lambdaLayers.hashCode() : 0);
            result = 31 * result + (this.tools != null ? this.tools.hashCode() : 0);
            return result;
        }
    }
}
