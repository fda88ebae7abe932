/*
 * Defines the configuration struct for agentic document processing as a jsii-bridged Java
 * interface. It declares one required getter for the processing agent's parameters and backs
 * twenty-one more optional values that come from its supertypes. Callers fill a mutable Builder
 * through chained setters and call build, which passes the builder to a Jsii$Proxy constructor.
 * That constructor copies each reference into a final field and rejects a missing
 * processingAgentParameters. A second proxy constructor reads every property by name from an
 * object held by the jsii runtime. The proxy serializes itself into the jsii struct JSON envelope
 * and defines value equality and hashing over all twenty-two fields.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiSerializable;

/**
 * Properties to configure the agentic document processing.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgenticDocumentProcessingProps")
@Jsii.Proxy(AgenticDocumentProcessingProps.Jsii$Proxy.class)
public interface AgenticDocumentProcessingProps extends JsiiSerializable, BedrockDocumentProcessingProps {

    /**
     * Parameters for the processing agent.
     */
    @NotNull BatchAgentProps getProcessingAgentParameters();

    /**
     * @return a {@link Builder} of {@link AgenticDocumentProcessingProps}
     */
    static Builder builder() {
        // Each call returns a fresh, empty builder, so values set on one builder never appear in
        // instances built from another.
        return new Builder();
    }

    /**
     * A builder for {@link AgenticDocumentProcessingProps}
     */
    final class Builder implements software.amazon.jsii.Builder<AgenticDocumentProcessingProps> {
        /**
         * Package-private mutable slots that the Jsii$Proxy builder constructor reads directly.
         * Each slot stays null until its setter is called, and null means the value was not
         * provided.
         */
        BatchAgentProps processingAgentParameters;
        /**
         * This field and the twenty below it back getters that the interface inherits from its
         * supertypes rather than declares. That is why build accepts them being null while it
         * insists on processingAgentParameters.
         */
        java.lang.String aggregationPrompt;
        ChunkingConfig chunkingConfig;
        BedrockModelProps classificationBedrockModel;
        java.lang.String classificationPrompt;
        /**
         * Boxed rather than primitive, so three states exist: null for unset, plus true and false;
         * an explicit false is kept and serialized, while null is dropped.
         */
        java.lang.Boolean enableChunking;
        software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction;
        software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction;
        BedrockModelProps processingBedrockModel;
        java.lang.String processingPrompt;
        software.amazon.awscdk.Duration stepTimeouts;
        software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        /**
         * Boxed for the same reason as enableChunking: null means not provided, which is distinct
         * from an explicit false.
         */
        java.lang.Boolean enableObservability;
        software.amazon.awscdk.services.kms.Key encryptionKey;
        EventbridgeBroker eventbridgeBroker;
        IAdapter ingressAdapter;
        Network network;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.Duration workflowTimeout;
        LogGroupDataProtectionProps logGroupDataProtection;
        java.lang.String metricNamespace;
        java.lang.String metricServiceName;

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getProcessingAgentParameters}
         * @param processingAgentParameters Parameters for the processing agent. This parameter is required.
         * @return {@code this}
         */
        public Builder processingAgentParameters(BatchAgentProps processingAgentParameters) {
            // Stores the reference without checking it; a null here is only caught later, when
            // build runs requireNonNull on this field. Returning this lets setters chain, and
            // calling the same setter twice keeps only the last value.
            this.processingAgentParameters = processingAgentParameters;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getAggregationPrompt}
         * @param aggregationPrompt Prompt used to aggregate the chunk results into a single one.
         * @return {@code this}
         */
        public Builder aggregationPrompt(java.lang.String aggregationPrompt) {
            // Optional. A null or never-set value is left out of the JSON produced by $jsii$toJson
            // rather than written as an explicit null, and calling this with null clears an
            // earlier value.
            this.aggregationPrompt = aggregationPrompt;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getChunkingConfig}
         * @param chunkingConfig Parameters to chunk large documents into smaller segments.
         * @return {@code this}
         */
        public Builder chunkingConfig(ChunkingConfig chunkingConfig) {
            // Holds the given ChunkingConfig reference as is, so later changes made through that
            // same object are visible in any proxy built from this builder.
            this.chunkingConfig = chunkingConfig;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getClassificationBedrockModel}
         * @param classificationBedrockModel Bedrock model used for the classification of the document.
         * @return {@code this}
         */
        public Builder classificationBedrockModel(BedrockModelProps classificationBedrockModel) {
            // The classification model and the processing model set further below are independent
            // slots. Setting one never fills in the other.
            this.classificationBedrockModel = classificationBedrockModel;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getClassificationPrompt}
         * @param classificationPrompt Prompt used to classify documents.
         * @return {@code this}
         */
        public Builder classificationPrompt(java.lang.String classificationPrompt) {
            this.classificationPrompt = classificationPrompt;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getEnableChunking}
         * @param enableChunking Chunk large documents before processing.
         * @return {@code this}
         */
        public Builder enableChunking(java.lang.Boolean enableChunking) {
            // Passing Boolean.FALSE is recorded and later serialized, whereas passing null is the
            // same as never calling this setter.
            this.enableChunking = enableChunking;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getEnrichmentLambdaFunction}
         * @param enrichmentLambdaFunction Custom Lambda function to enrich the document. This parameter is optional.
         * @return {@code this}
         */
        public Builder enrichmentLambdaFunction(software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction) {
            // The Lambda construct is stored by reference. The built proxy and any serialized form
            // refer to this same construct instead of a separate one.
            this.enrichmentLambdaFunction = enrichmentLambdaFunction;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getPostProcessingLambdaFunction}
         * @param postProcessingLambdaFunction Custom Lambda function to post-process the document. This parameter is optional.
         * @return {@code this}
         */
        public Builder postProcessingLambdaFunction(software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction) {
            // Independent of enrichmentLambdaFunction. Either, both or neither may be set, and
            // each unset one is simply omitted from the serialized data.
            this.postProcessingLambdaFunction = postProcessingLambdaFunction;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getProcessingBedrockModel}
         * @param processingBedrockModel Bedrock model used to extract information from documents.
         * @return {@code this}
         */
        public Builder processingBedrockModel(BedrockModelProps processingBedrockModel) {
            // Like the other optional setters, this applies no validation. Any BedrockModelProps
            // instance, or null, is accepted.
            this.processingBedrockModel = processingBedrockModel;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getProcessingPrompt}
         * @param processingPrompt Prompt used to extract information from the document.
         * @return {@code this}
         */
        public Builder processingPrompt(java.lang.String processingPrompt) {
            this.processingPrompt = processingPrompt;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getStepTimeouts}
         * @param stepTimeouts Timeout for individual Lambda functions in the process. This parameter is optional.
         * @return {@code this}
         */
        public Builder stepTimeouts(software.amazon.awscdk.Duration stepTimeouts) {
            // Accepts any Duration reference without range checks. The value is passed through
            // unchanged to the proxy and its JSON.
            this.stepTimeouts = stepTimeouts;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getDocumentProcessingTable}
         * @param documentProcessingTable DynamoDb table instance to store the status of the document processed. This parameter is optional.
         * @return {@code this}
         */
        public Builder documentProcessingTable(software.amazon.awscdk.services.dynamodb.Table documentProcessingTable) {
            // Keeps the given DynamoDB Table construct reference. Equality of two built proxies
            // then depends on that construct's own equals.
            this.documentProcessingTable = documentProcessingTable;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getEnableObservability}
         * @param enableObservability Enable the collection of metrics, logs and traces for the application.
         * @return {@code this}
         */
        public Builder enableObservability(java.lang.Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getEncryptionKey}
         * @param encryptionKey AWS KMS key used to encrypt data in this solution.
         * @return {@code this}
         */
        public Builder encryptionKey(software.amazon.awscdk.services.kms.Key encryptionKey) {
            // The KMS Key construct is shared by reference with the built proxy, not duplicated.
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getEventbridgeBroker}
         * @param eventbridgeBroker Broker to publish messages to event bridge.
         * @return {@code this}
         */
        public Builder eventbridgeBroker(EventbridgeBroker eventbridgeBroker) {
            this.eventbridgeBroker = eventbridgeBroker;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getIngressAdapter}
         * @param ingressAdapter Ingress adapter used to ingest documents.
         * @return {@code this}
         */
        public Builder ingressAdapter(IAdapter ingressAdapter) {
            // Typed as the IAdapter interface, so any implementation can be supplied. The proxy
            // keeps it as given and serializes it through the jsii mapper.
            this.ingressAdapter = ingressAdapter;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getNetwork}
         * @param network Existing network for the various private endpoints. This parameter is optional.
         * @return {@code this}
         */
        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getRemovalPolicy}
         * @param removalPolicy Policy to apply when the resources in this construct are removed from the stack. This parameter is optional.
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            // Stores the RemovalPolicy enum constant, or null to leave it unset. As an enum it
            // compares by identity in equals.
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getWorkflowTimeout}
         * @param workflowTimeout Timeout for the workflow. This parameter is optional.
         * @return {@code this}
         */
        public Builder workflowTimeout(software.amazon.awscdk.Duration workflowTimeout) {
            // Independent of stepTimeouts. No relation between the two durations is enforced here.
            this.workflowTimeout = workflowTimeout;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getLogGroupDataProtection}
         * @param logGroupDataProtection Settings for data protection of the Cloudwatch Log Group of this solution. This parameter is optional.
         * @return {@code this}
         */
        public Builder logGroupDataProtection(LogGroupDataProtectionProps logGroupDataProtection) {
            // Optional nested settings object, kept by reference and serialized only when
            // non-null.
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getMetricNamespace}
         * @param metricNamespace Namespace for the custom metrics created. This parameter is optional.
         * @return {@code this}
         */
        public Builder metricNamespace(java.lang.String metricNamespace) {
            // Any string, including an empty one, is stored and serialized, because the only check
            // in $jsii$toJson is against null.
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link AgenticDocumentProcessingProps#getMetricServiceName}
         * @param metricServiceName Service name for the custom metrics created. This parameter is optional.
         * @return {@code this}
         */
        public Builder metricServiceName(java.lang.String metricServiceName) {
            // Last setter. Every field has exactly one setter, and none of them reads or depends
            // on another field.
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgenticDocumentProcessingProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public AgenticDocumentProcessingProps build() {
            // Passes the builder itself, so the proxy copies the field values current at this
            // moment. Changing the builder afterwards and building again yields a separate
            // instance and leaves this one unchanged. Throws NullPointerException with the message
            // processingAgentParameters is required when that setter was never called or was given
            // null.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link AgenticDocumentProcessingProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements AgenticDocumentProcessingProps {
        /**
         * Final copies of the builder or runtime values. The proxy never reassigns them, although
         * objects such as Function, Table or Key that they point to can still change through other
         * references.
         */
        private final BatchAgentProps processingAgentParameters;
        private final java.lang.String aggregationPrompt;
        private final ChunkingConfig chunkingConfig;
        private final BedrockModelProps classificationBedrockModel;
        private final java.lang.String classificationPrompt;
        private final java.lang.Boolean enableChunking;
        private final software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction;
        private final software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction;
        private final BedrockModelProps processingBedrockModel;
        private final java.lang.String processingPrompt;
        private final software.amazon.awscdk.Duration stepTimeouts;
        private final software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        private final java.lang.Boolean enableObservability;
        private final software.amazon.awscdk.services.kms.Key encryptionKey;
        private final EventbridgeBroker eventbridgeBroker;
        private final IAdapter ingressAdapter;
        private final Network network;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.Duration workflowTimeout;
        private final LogGroupDataProtectionProps logGroupDataProtection;
        private final java.lang.String metricNamespace;
        private final java.lang.String metricServiceName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when a struct value comes from the jsii runtime. The base constructor keeps the
            // object reference, and then each field is fetched once by its property name and
            // converted to the given Java type. After that, the getters never call back into the
            // runtime.
            super(objRef);
            // The property name strings here must match the keys written by $jsii$toJson, so that
            // a value read through this constructor and written back keeps the same names.
            this.processingAgentParameters = software.amazon.jsii.Kernel.get(this, "processingAgentParameters", software.amazon.jsii.NativeType.forClass(BatchAgentProps.class));
            this.aggregationPrompt = software.amazon.jsii.Kernel.get(this, "aggregationPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.chunkingConfig = software.amazon.jsii.Kernel.get(this, "chunkingConfig", software.amazon.jsii.NativeType.forClass(ChunkingConfig.class));
            this.classificationBedrockModel = software.amazon.jsii.Kernel.get(this, "classificationBedrockModel", software.amazon.jsii.NativeType.forClass(BedrockModelProps.class));
            this.classificationPrompt = software.amazon.jsii.Kernel.get(this, "classificationPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.enableChunking = software.amazon.jsii.Kernel.get(this, "enableChunking", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.enrichmentLambdaFunction = software.amazon.jsii.Kernel.get(this, "enrichmentLambdaFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Function.class));
            this.postProcessingLambdaFunction = software.amazon.jsii.Kernel.get(this, "postProcessingLambdaFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Function.class));
            this.processingBedrockModel = software.amazon.jsii.Kernel.get(this, "processingBedrockModel", software.amazon.jsii.NativeType.forClass(BedrockModelProps.class));
            this.processingPrompt = software.amazon.jsii.Kernel.get(this, "processingPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.stepTimeouts = software.amazon.jsii.Kernel.get(this, "stepTimeouts", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.documentProcessingTable = software.amazon.jsii.Kernel.get(this, "documentProcessingTable", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.dynamodb.Table.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
            this.eventbridgeBroker = software.amazon.jsii.Kernel.get(this, "eventbridgeBroker", software.amazon.jsii.NativeType.forClass(EventbridgeBroker.class));
            this.ingressAdapter = software.amazon.jsii.Kernel.get(this, "ingressAdapter", software.amazon.jsii.NativeType.forClass(IAdapter.class));
            this.network = software.amazon.jsii.Kernel.get(this, "network", software.amazon.jsii.NativeType.forClass(Network.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.workflowTimeout = software.amazon.jsii.Kernel.get(this, "workflowTimeout", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.logGroupDataProtection = software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.metricServiceName = software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Initializes the base object without a runtime reference to read from, so the values
            // come solely from the builder fields copied below.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The only required field. A null here throws NullPointerException and no proxy is
            // returned, which is why equals and hashCode dereference this field without a null
            // check.
            this.processingAgentParameters = java.util.Objects.requireNonNull(builder.processingAgentParameters, "processingAgentParameters is required");
            // Optional fields are copied exactly as given, null included. No defaults are applied
            // here, so any default must be chosen by whoever consumes the struct.
            this.aggregationPrompt = builder.aggregationPrompt;
            this.chunkingConfig = builder.chunkingConfig;
            this.classificationBedrockModel = builder.classificationBedrockModel;
            this.classificationPrompt = builder.classificationPrompt;
            this.enableChunking = builder.enableChunking;
            this.enrichmentLambdaFunction = builder.enrichmentLambdaFunction;
            this.postProcessingLambdaFunction = builder.postProcessingLambdaFunction;
            this.processingBedrockModel = builder.processingBedrockModel;
            this.processingPrompt = builder.processingPrompt;
            this.stepTimeouts = builder.stepTimeouts;
            this.documentProcessingTable = builder.documentProcessingTable;
            this.enableObservability = builder.enableObservability;
            this.encryptionKey = builder.encryptionKey;
            this.eventbridgeBroker = builder.eventbridgeBroker;
            this.ingressAdapter = builder.ingressAdapter;
            this.network = builder.network;
            this.removalPolicy = builder.removalPolicy;
            this.workflowTimeout = builder.workflowTimeout;
            this.logGroupDataProtection = builder.logGroupDataProtection;
            this.metricNamespace = builder.metricNamespace;
            this.metricServiceName = builder.metricServiceName;
        }

        /**
         * Every getter just returns its stored field. Repeated calls return the same reference and
         * never consult the builder or the runtime again.
         */
        @Override
        public final BatchAgentProps getProcessingAgentParameters() {
            return this.processingAgentParameters;
        }

        /**
         * This getter and the ones after it implement inherited methods and may return null
         * whenever the value was never set.
         */
        @Override
        public final java.lang.String getAggregationPrompt() {
            return this.aggregationPrompt;
        }

        @Override
        public final ChunkingConfig getChunkingConfig() {
            return this.chunkingConfig;
        }

        @Override
        public final BedrockModelProps getClassificationBedrockModel() {
            return this.classificationBedrockModel;
        }

        @Override
        public final java.lang.String getClassificationPrompt() {
            return this.classificationPrompt;
        }

        @Override
        public final java.lang.Boolean getEnableChunking() {
            return this.enableChunking;
        }

        @Override
        public final software.amazon.awscdk.services.lambda.Function getEnrichmentLambdaFunction() {
            return this.enrichmentLambdaFunction;
        }

        @Override
        public final software.amazon.awscdk.services.lambda.Function getPostProcessingLambdaFunction() {
            return this.postProcessingLambdaFunction;
        }

        @Override
        public final BedrockModelProps getProcessingBedrockModel() {
            return this.processingBedrockModel;
        }

        @Override
        public final java.lang.String getProcessingPrompt() {
            return this.processingPrompt;
        }

        @Override
        public final software.amazon.awscdk.Duration getStepTimeouts() {
            return this.stepTimeouts;
        }

        @Override
        public final software.amazon.awscdk.services.dynamodb.Table getDocumentProcessingTable() {
            return this.documentProcessingTable;
        }

        @Override
        public final java.lang.Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final software.amazon.awscdk.services.kms.Key getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final EventbridgeBroker getEventbridgeBroker() {
            return this.eventbridgeBroker;
        }

        @Override
        public final IAdapter getIngressAdapter() {
            return this.ingressAdapter;
        }

        @Override
        public final Network getNetwork() {
            return this.network;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.Duration getWorkflowTimeout() {
            return this.workflowTimeout;
        }

        @Override
        public final LogGroupDataProtectionProps getLogGroupDataProtection() {
            return this.logGroupDataProtection;
        }

        @Override
        public final java.lang.String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final java.lang.String getMetricServiceName() {
            return this.metricServiceName;
        }

        /**
         * Builds the jsii struct envelope: an object whose single key, $jsii.struct, holds the
         * fully qualified type name and a data object containing the properties that are set.
         */
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The shared jsii object mapper converts each value through valueToTree. This covers
            // strings, booleans, enums, nested structs and construct references alike.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            // The data node starts empty and gains one key per property that passes its check
            // below, so its size ranges from one key to twenty-two.
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Written unconditionally because the property is required. Every other key below is
            // added only when its getter returns non-null, so absent options are omitted rather
            // than sent as null.
            data.set("processingAgentParameters", om.valueToTree(this.getProcessingAgentParameters()));
            if (this.getAggregationPrompt() != null) {
                data.set("aggregationPrompt", om.valueToTree(this.getAggregationPrompt()));
            }
            if (this.getChunkingConfig() != null) {
                data.set("chunkingConfig", om.valueToTree(this.getChunkingConfig()));
            }
            if (this.getClassificationBedrockModel() != null) {
                data.set("classificationBedrockModel", om.valueToTree(this.getClassificationBedrockModel()));
            }
            if (this.getClassificationPrompt() != null) {
                data.set("classificationPrompt", om.valueToTree(this.getClassificationPrompt()));
            }
            // For example, a builder given only processingAgentParameters and enableChunking false
            // yields data with exactly those two keys. The false is kept because only null is
            // skipped.
            if (this.getEnableChunking() != null) {
                data.set("enableChunking", om.valueToTree(this.getEnableChunking()));
            }
            if (this.getEnrichmentLambdaFunction() != null) {
                data.set("enrichmentLambdaFunction", om.valueToTree(this.getEnrichmentLambdaFunction()));
            }
            if (this.getPostProcessingLambdaFunction() != null) {
                data.set("postProcessingLambdaFunction", om.valueToTree(this.getPostProcessingLambdaFunction()));
            }
            if (this.getProcessingBedrockModel() != null) {
                data.set("processingBedrockModel", om.valueToTree(this.getProcessingBedrockModel()));
            }
            if (this.getProcessingPrompt() != null) {
                data.set("processingPrompt", om.valueToTree(this.getProcessingPrompt()));
            }
            if (this.getStepTimeouts() != null) {
                data.set("stepTimeouts", om.valueToTree(this.getStepTimeouts()));
            }
            if (this.getDocumentProcessingTable() != null) {
                data.set("documentProcessingTable", om.valueToTree(this.getDocumentProcessingTable()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getEncryptionKey() != null) {
                data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            }
            if (this.getEventbridgeBroker() != null) {
                data.set("eventbridgeBroker", om.valueToTree(this.getEventbridgeBroker()));
            }
            if (this.getIngressAdapter() != null) {
                data.set("ingressAdapter", om.valueToTree(this.getIngressAdapter()));
            }
            if (this.getNetwork() != null) {
                data.set("network", om.valueToTree(this.getNetwork()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getWorkflowTimeout() != null) {
                data.set("workflowTimeout", om.valueToTree(this.getWorkflowTimeout()));
            }
            if (this.getLogGroupDataProtection() != null) {
                data.set("logGroupDataProtection", om.valueToTree(this.getLogGroupDataProtection()));
            }
            if (this.getMetricNamespace() != null) {
                data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            }
            if (this.getMetricServiceName() != null) {
                data.set("metricServiceName", om.valueToTree(this.getMetricServiceName()));
            }

            // Wraps data together with the fqn string so the runtime knows which struct type to
            // interpret the data as. The fqn string must stay identical to the one in the Jsii
            // annotation on the interface.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.AgenticDocumentProcessingProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The final shape is an object whose $jsii.struct entry contains fqn and data, for
            // example an entry with fqn set to the type name and data holding
            // processingAgentParameters.
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Value equality over all twenty-two fields, compared in declaration order and returning
         * false at the first difference.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The getClass comparison means only another Jsii$Proxy can be equal. Any other
            // implementation of the interface holding the same values is never equal to this one.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Compared without a null check, relying on the required field being non-null as the
            // builder constructor enforces.
            if (!processingAgentParameters.equals(that.processingAgentParameters)) return false;
            // Each optional field counts as equal when both sides are null or when equals on this
            // side's value returns true. One null and one non-null value make the proxies unequal.
            if (this.aggregationPrompt != null ? !this.aggregationPrompt.equals(that.aggregationPrompt) : that.aggregationPrompt != null) return false;
            if (this.chunkingConfig != null ? !this.chunkingConfig.equals(that.chunkingConfig) : that.chunkingConfig != null) return false;
            if (this.classificationBedrockModel != null ? !this.classificationBedrockModel.equals(that.classificationBedrockModel) : that.classificationBedrockModel != null) return false;
            if (this.classificationPrompt != null ? !this.classificationPrompt.equals(that.classificationPrompt) : that.classificationPrompt != null) return false;
            if (this.enableChunking != null ? !this.enableChunking.equals(that.enableChunking) : that.enableChunking != null) return false;
            // For construct fields such as the Lambda functions, equality means whatever the
            // construct type's own equals decides. Nothing in this code redefines it.
            if (this.enrichmentLambdaFunction != null ? !this.enrichmentLambdaFunction.equals(that.enrichmentLambdaFunction) : that.enrichmentLambdaFunction != null) return false;
            if (this.postProcessingLambdaFunction != null ? !this.postProcessingLambdaFunction.equals(that.postProcessingLambdaFunction) : that.postProcessingLambdaFunction != null) return false;
            if (this.processingBedrockModel != null ? !this.processingBedrockModel.equals(that.processingBedrockModel) : that.processingBedrockModel != null) return false;
            if (this.processingPrompt != null ? !this.processingPrompt.equals(that.processingPrompt) : that.processingPrompt != null) return false;
            if (this.stepTimeouts != null ? !this.stepTimeouts.equals(that.stepTimeouts) : that.stepTimeouts != null) return false;
            if (this.documentProcessingTable != null ? !this.documentProcessingTable.equals(that.documentProcessingTable) : that.documentProcessingTable != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            if (this.encryptionKey != null ? !this.encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) return false;
            if (this.eventbridgeBroker != null ? !this.eventbridgeBroker.equals(that.eventbridgeBroker) : that.eventbridgeBroker != null) return false;
            if (this.ingressAdapter != null ? !this.ingressAdapter.equals(that.ingressAdapter) : that.ingressAdapter != null) return false;
            if (this.network != null ? !this.network.equals(that.network) : that.network != null) return false;
            // RemovalPolicy is an enum, so equals here amounts to identity of the two constants.
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.workflowTimeout != null ? !this.workflowTimeout.equals(that.workflowTimeout) : that.workflowTimeout != null) return false;
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            // The last comparison returns its result directly instead of being followed by a
            // separate return true.
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        /**
         * Matches equals: it folds the same fields in the same order and uses 0 for null, so
         * proxies that are equal always produce the same hash.
         */
        @Override
        public final int hashCode() {
            // Seeds the hash with the required field. Like equals, it assumes this reference is
            // non-null.
            int result = this.processingAgentParameters.hashCode();
            // Uses the usual 31-multiplier accumulation, and int overflow wraps silently. For a
            // seed of 2 and an aggregationPrompt hash of 5, the result becomes 31 times 2 plus 5,
            // which is 67; an unset prompt gives 62.
            result = 31 * result + (this.aggregationPrompt != null ? this.aggregationPrompt.hashCode() : 0);
            result = 31 * result + (this.chunkingConfig != null ? this.chunkingConfig.hashCode() : 0);
            result = 31 * result + (this.classificationBedrockModel != null ? this.classificationBedrockModel.hashCode() : 0);
            result = 31 * result + (this.classificationPrompt != null ? this.classificationPrompt.hashCode() : 0);
            result = 31 * result + (this.enableChunking != null ? this.enableChunking.hashCode() : 0);
            result = 31 * result + (this.enrichmentLambdaFunction != null ? this.enrichmentLambdaFunction.hashCode() : 0);
            result = 31 * result + (this.postProcessingLambdaFunction != null ? this.postProcessingLambdaFunction.hashCode() : 0);
            result = 31 * result + (this.processingBedrockModel != null ? this.processingBedrockModel.hashCode() : 0);
            result = 31 * result + (this.processingPrompt != null ? this.processingPrompt.hashCode() : 0);
            result = 31 * result + (this.stepTimeouts != null ? this.stepTimeouts.hashCode() : 0);
            result = 31 * result + (this.documentProcessingTable != null ? this.documentProcessingTable.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.encryptionKey != null ? this.encryptionKey.hashCode() : 0);
            result = 31 * result + (this.eventbridgeBroker != null ? this.eventbridgeBroker.hashCode() : 0);
            result = 31 * result + (this.ingressAdapter != null ? this.ingressAdapter.hashCode() : 0);
            result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.workflowTimeout != null ? this.workflowTimeout.hashCode() : 0);
            result = 31 * result + (this.logGroupDataProtection != null ? this.logGroupDataProtection.hashCode() : 0);
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            // After twenty-one accumulation steps, an instance with only the required field set
            // hashes to that field's hash times 31 to the twenty-first power, reduced modulo 2 to
            // the 32.
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
