package io.github.vellefen.appmod.catalog.blueprints;

/**
 * <p>Properties for configuring a Bedrock Document Processing blueprint.</p>
 * <p>This interface defines the properties for creating a document processing system
 * that leverages Amazon Bedrock&#39;s foundation models for classification, processing, and
 * aggregation tasks within a Step Functions workflow.</p>
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockDocumentProcessingProps")
@software.amazon.jsii.Jsii.Proxy(BedrockDocumentProcessingProps.Jsii$Proxy.class)
public interface BedrockDocumentProcessingProps extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessingProps {

    /**
     * <p>Custom prompt for aggregating processing results.</p>
     * <p>This prompt will be used by the Bedrock model to aggregate multiple processed</p>
     * <p>outputs into a summary or synthesized result. If not provided, a default</p>
     * <p>aggregation prompt will be used.</p>
     * <p>Example:</p>
     * <pre>{@code "Aggregate the following processed document sections into a coherent summary."}</pre>
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getAggregationPrompt() {
        // Returning null from these defaults makes every property optional. An implementation of
        // this interface only has to override the getters for the values it actually supplies.
        return null;
    }

    /**
     * <p>Configuration for document chunking strategies.</p>
     * <p>Defines how documents larger than the specified threshold should be divided</p>
     * <p>into smaller chunks for processing. This configuration controls the chunking</p>
     * <p>behavior including size limits, overlap between chunks, and strategy selection.</p>
     * <p>Example:</p>
     * <pre>{@code
     * chunkingConfig: {
     * chunkingSizeThreshold: 10485760, // 10MB
     * chunkSize: 4096,
     * chunkOverlap: 256,
     * strategy: ChunkingStrategy.BY_SENTENCE
     * }
     * }</pre>
     */
    @org.jetbrains.annotations.Nullable
    default io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig getChunkingConfig() {
        return null;
    }

    /**
     * <p>Properties for the Bedrock model used in document classification.</p>
     * <p>If not provided, the blueprint will use the value from processingBedrockModel.</p>
     * <p>This model is used to classify document chunks to determine their content </p>
     * <p>or type before processing.</p>
     * <p>Example:</p>
     * <pre>{@code
     * classificationBedrockModel: {
     * modelId: FoundationModelIdentifier.ANTHROPIC_CLAUDE_HAIKU_V1_0,
     * commonInferenceParams: {
     * maxTokens: 1000,
     * temperature: 0.1
     * }
     * }
     * }</pre>
     */
    @org.jetbrains.annotations.Nullable
    default io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getClassificationBedrockModel() {
        return null;
    }

    /**
     * <p>Custom prompt for document classification.</p>
     * <p>This prompt will be used by the Bedrock model to classify document chunks.</p>
     * <p>If not provided, a default classification prompt will be used.</p>
     * <p>Example:</p>
     * <pre>{@code "Classify the following document chunk into one of these categories: legal, technical, financial, general."}</pre>
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getClassificationPrompt() {
        return null;
    }

    /**
     * <p>Whether to enable document chunking for large documents.</p>
     * <p>When enabled, documents larger than the specified threshold will be</p>
     * <p>automatically divided into smaller chunks for processing, allowing</p>
     * <p>handling of documents that exceed model context windows.</p>
     * <p>Default: false</p>
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.Boolean getEnableChunking() {
        return null;
    }

    /**
     * <p>Optional Lambda function for document enrichment.</p>
     * <p>If provided, this function will be invoked before processing to enrich</p>
     * <p>the document with additional information (e.g., metadata extraction,</p>
     * <p>content analysis, or external data lookup).</p>
     * <p>The function receives input of type DocumentJson and should return the</p>
     * <p>enriched document.</p>
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.lambda.Function getEnrichmentLambdaFunction() {
        return null;
    }

    /**
     * <p>Optional Lambda function for post-processing results.</p>
     * <p>If provided, this function will be invoked after processing to further</p>
     * <p>process or transform the results before storage or return.</p>
     * <p>The function receives input of type DocumentJson and should return the</p>
     * <p>processed document.</p>
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.services.lambda.Function getPostProcessingLambdaFunction() {
        return null;
    }

    /**
     * <p>Properties for the Bedrock model used in document processing.</p>
     * <p>This model is used for both classification and processing steps unless</p>
     * <p>a separate classification model is specified.</p>
     * <p>Example:</p>
     * <pre>{@code
     * processingBedrockModel: {
     * modelId: FoundationModelIdentifier.ANTHROPIC_CLAUDE_SONNET_V1_0,
     * commonInferenceParams: {
     * maxTokens: 2000,
     * temperature: 0.2
     * },
     * guardrail: {
     * blockedInputMessaging: 'I cannot process this input.',
     * blockedOutputsMessaging: 'I cannot provide this response.',
     * guardrailName: 'MyGuardrail',
     * guardrailVersion: 'DRAFT'
     * }
     * }
     * }</pre>
     */
    @org.jetbrains.annotations.Nullable
    default io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getProcessingBedrockModel() {
        return null;
    }

    /**
     * <p>Custom prompt for document processing.</p>
     * <p>This prompt will be used by the Bedrock model to process document chunks.</p>
     * <p>If not provided, a default processing prompt will be used.</p>
     * <p>Example:</p>
     * <pre>{@code "Analyze the following document section and extract key information."}</pre>
     */
    @org.jetbrains.annotations.Nullable
    default java.lang.String getProcessingPrompt() {
        return null;
    }

    /**
     * <p>Timeout configurations for Step Functions wait operations.</p>
     * <p>This property defines time delays between polling operations in the workflow.</p>
     * <p>Not to be confused with overall workflow timeout.</p>
     * <p>You can set a workflow timeout under `workflowTimeout` property.</p>
     * <p>If not specified, default timeouts will be used.</p>
     */
    @org.jetbrains.annotations.Nullable
    default software.amazon.awscdk.Duration getStepTimeouts() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BedrockDocumentProcessingProps}
     */
    static Builder builder() {
        // Every call returns a fresh builder with all properties null, so settings never carry
        // over between builders.
        return new Builder();
    }

    /**
     * a builder for {@link BedrockDocumentProcessingProps}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<BedrockDocumentProcessingProps> {
        /**
         * The builder holds the Bedrock-specific properties and, starting at
         * documentProcessingTable, those inherited from BaseDocumentProcessingProps. Every field
         * starts as null and stays null until its setter is called, and that null is how an unset
         * property reaches the built instance.
         */
        java.lang.String aggregationPrompt;
        io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig chunkingConfig;
        io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps classificationBedrockModel;
        java.lang.String classificationPrompt;
        java.lang.Boolean enableChunking;
        software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction;
        software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction;
        io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps processingBedrockModel;
        java.lang.String processingPrompt;
        software.amazon.awscdk.Duration stepTimeouts;
        software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        java.lang.Boolean enableObservability;
        software.amazon.awscdk.services.kms.Key encryptionKey;
        io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker;
        io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter;
        io.github.vellefen.appmod.catalog.blueprints.Network network;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.Duration workflowTimeout;
        io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        java.lang.String metricNamespace;
        java.lang.String metricServiceName;

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getAggregationPrompt}
         * @param aggregationPrompt Custom prompt for aggregating processing results.
         *   <p>This prompt will be used by the Bedrock model to aggregate multiple processed</p>
         *   <p>outputs into a summary or synthesized result. If not provided, a default</p>
         *   <p>aggregation prompt will be used.</p>
         *   <p>Example:</p>
         *   <pre>{@code "Aggregate the following processed document sections into a coherent summary."}</pre>
         * @return {@code this}
         */
        public Builder aggregationPrompt(java.lang.String aggregationPrompt) {
            // Setters store the given reference as it is, with no validation and no copying.
            // Calling a setter twice keeps the last value, and passing null clears a value set
            // earlier.
            this.aggregationPrompt = aggregationPrompt;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getChunkingConfig}
         * @param chunkingConfig Configuration for document chunking strategies.
         *   <p>Defines how documents larger than the specified threshold should be divided</p>
         *   <p>into smaller chunks for processing. This configuration controls the chunking</p>
         *   <p>behavior including size limits, overlap between chunks, and strategy selection.</p>
         *   <p>Example:</p>
         *   <pre>{@code
         *   chunkingConfig: {
         *   chunkingSizeThreshold: 10485760, // 10MB
         *   chunkSize: 4096,
         *   chunkOverlap: 256,
         *   strategy: ChunkingStrategy.BY_SENTENCE
         *   }
         *   }</pre>
         * @return {@code this}
         */
        public Builder chunkingConfig(io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig chunkingConfig) {
            // This is stored independently of enableChunking. The builder accepts a chunking
            // configuration while enableChunking is null or false, and it keeps the configuration
            // either way.
            this.chunkingConfig = chunkingConfig;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getClassificationBedrockModel}
         * @param classificationBedrockModel Properties for the Bedrock model used in document classification.
         *   <p>If not provided, the blueprint will use the value from processingBedrockModel.</p>
         *   <p>This model is used to classify document chunks to determine their content </p>
         *   <p>or type before processing.</p>
         *   <p>Example:</p>
         *   <pre>{@code
         *   classificationBedrockModel: {
         *   modelId: FoundationModelIdentifier.ANTHROPIC_CLAUDE_HAIKU_V1_0,
         *   commonInferenceParams: {
         *   maxTokens: 1000,
         *   temperature: 0.1
         *   }
         *   }
         *   }</pre>
         * @return {@code this}
         */
        public Builder classificationBedrockModel(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps classificationBedrockModel) {
            // This is stored independently of processingBedrockModel. No fallback between the two
            // models happens in this class, so an unset classification model stays null here.
            this.classificationBedrockModel = classificationBedrockModel;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getClassificationPrompt}
         * @param classificationPrompt Custom prompt for document classification.
         *   <p>This prompt will be used by the Bedrock model to classify document chunks.</p>
         *   <p>If not provided, a default classification prompt will be used.</p>
         *   <p>Example:</p>
         *   <pre>{@code "Classify the following document chunk into one of these categories: legal, technical, financial, general."}</pre>
         * @return {@code this}
         */
        public Builder classificationPrompt(java.lang.String classificationPrompt) {
            this.classificationPrompt = classificationPrompt;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getEnableChunking}
         * @param enableChunking Whether to enable document chunking for large documents.
         *   <p>When enabled, documents larger than the specified threshold will be</p>
         *   <p>automatically divided into smaller chunks for processing, allowing</p>
         *   <p>handling of documents that exceed model context windows.</p>
         *   <p>Default: false</p>
         * @return {@code this}
         */
        public Builder enableChunking(java.lang.Boolean enableChunking) {
            // Null is not the same as false here. Null leaves the property unset, $jsii$toJson
            // then omits it, and any default has to be applied by whoever reads the property.
            this.enableChunking = enableChunking;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getEnrichmentLambdaFunction}
         * @param enrichmentLambdaFunction Optional Lambda function for document enrichment.
         *   <p>If provided, this function will be invoked before processing to enrich</p>
         *   <p>the document with additional information (e.g., metadata extraction,</p>
         *   <p>content analysis, or external data lookup).</p>
         *   <p>The function receives input of type DocumentJson and should return the</p>
         *   <p>enriched document.</p>
         * @return {@code this}
         */
        public Builder enrichmentLambdaFunction(software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction) {
            this.enrichmentLambdaFunction = enrichmentLambdaFunction;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getPostProcessingLambdaFunction}
         * @param postProcessingLambdaFunction Optional Lambda function for post-processing results.
         *   <p>If provided, this function will be invoked after processing to further</p>
         *   <p>process or transform the results before storage or return.</p>
         *   <p>The function receives input of type DocumentJson and should return the</p>
         *   <p>processed document.</p>
         * @return {@code this}
         */
        public Builder postProcessingLambdaFunction(software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction) {
            this.postProcessingLambdaFunction = postProcessingLambdaFunction;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getProcessingBedrockModel}
         * @param processingBedrockModel Properties for the Bedrock model used in document processing.
         *   <p>This model is used for both classification and processing steps unless</p>
         *   <p>a separate classification model is specified.</p>
         *   <p>Example:</p>
         *   <pre>{@code
         *   processingBedrockModel: {
         *   modelId: FoundationModelIdentifier.ANTHROPIC_CLAUDE_SONNET_V1_0,
         *   commonInferenceParams: {
         *   maxTokens: 2000,
         *   temperature: 0.2
         *   },
         *   guardrail: {
         *   blockedInputMessaging: 'I cannot process this input.',
         *   blockedOutputsMessaging: 'I cannot provide this response.',
         *   guardrailName: 'MyGuardrail',
         *   guardrailVersion: 'DRAFT'
         *   }
         *   }
         *   }</pre>
         * @return {@code this}
         */
        public Builder processingBedrockModel(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps processingBedrockModel) {
            this.processingBedrockModel = processingBedrockModel;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getProcessingPrompt}
         * @param processingPrompt Custom prompt for document processing.
         *   <p>This prompt will be used by the Bedrock model to process document chunks.</p>
         *   <p>If not provided, a default processing prompt will be used.</p>
         *   <p>Example:</p>
         *   <pre>{@code "Analyze the following document section and extract key information."}</pre>
         * @return {@code this}
         */
        public Builder processingPrompt(java.lang.String processingPrompt) {
            this.processingPrompt = processingPrompt;
            return this;
        }

        /**
         * Sets the value of {@link BedrockDocumentProcessingProps#getStepTimeouts}
         * @param stepTimeouts Timeout configurations for Step Functions wait operations.
         *   <p>This property defines time delays between polling operations in the workflow.</p>
         *   <p>Not to be confused with overall workflow timeout.</p>
         *   <p>You can set a workflow timeout under `workflowTimeout` property.</p>
         *   <p>If not specified, default timeouts will be used.</p>
         * @return {@code this}
         */
        public Builder stepTimeouts(software.amazon.awscdk.Duration stepTimeouts) {
            this.stepTimeouts = stepTimeouts;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getDocumentProcessingTable}
         * @param documentProcessingTable Optional DynamoDB table for storing document processing state.
         *   <p>If provided, this table will be used to track the processing status and metadata</p>
         *   <p>of documents throughout the workflow. If not provided, a new table will be created</p>
         *   <p>with a partition key of &#39;documentId&#39;.</p>
         *   <p>Example:</p>
         *   <pre>{@code
         *   const existingTable = new dynamodb.Table(this, &#39;MyTable&#39;, {
         *   partitionKey: { name: 'documentId', type: dynamodb.AttributeType.STRING },
         *   // other configuration
         *   });
         *   // Use existing table;
         *   }</pre>
         * @return {@code this}
         */
        public Builder documentProcessingTable(software.amazon.awscdk.services.dynamodb.Table documentProcessingTable) {
            this.documentProcessingTable = documentProcessingTable;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEnableObservability}
         * @param enableObservability Whether to enable observability features for the blueprint.
         *   <p>When enabled, creates CloudWatch dashboards and metrics for monitoring.</p>
         *   <p>Default: true</p>
         * @return {@code this}
         */
        public Builder enableObservability(java.lang.Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEncryptionKey}
         * @param encryptionKey KMS key for encrypting data at rest throughout the document processing workflow.
         *   <p>This key is used for encrypting the Step Functions state machine data,</p>
         *   <p>CloudWatch Logs, and other persistent storage used in the blueprint.</p>
         *   <p>If not provided, a new KMS key will be created with automatic key rotation enabled.</p>
         *   <p>The key will be given appropriate permissions for all services that require it.</p>
         * @return {@code this}
         */
        public Builder encryptionKey(software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEventbridgeBroker}
         * @param eventbridgeBroker Optional EventBridge broker for triggering the document processing workflow.
         *   <p>If not provided, you must use another broker property (e.g., s3EventBridgeBroker)</p>
         *   <p>to define the ingress mechanism for document arrival.</p>
         *   <p>This broker receives events from an existing EventBridge bus and initiates</p>
         *   <p>the document processing workflow when matching events are detected.</p>
         * @return {@code this}
         */
        public Builder eventbridgeBroker(io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker) {
            // Nothing in this class requires an ingress option. A builder with no broker and no
            // ingress adapter builds without complaint.
            this.eventbridgeBroker = eventbridgeBroker;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getIngressAdapter}
         * @param ingressAdapter Optional custom ingress adapter for handling document input.
         *   <p>This property allows you to provide a custom ingress adapter implementation </p>
         *   <p>to handle document input from various sources.</p>
         *   <p>This adapter should convert the incoming events into a standardized format</p>
         *   <p>that the blueprint can process, typically containing a bucket name and object key.</p>
         * @return {@code this}
         */
        public Builder ingressAdapter(io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter) {
            this.ingressAdapter = ingressAdapter;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getNetwork}
         * @param network Optional network settings for the blueprint resources.
         *   <p>If provided, this configuration will be used for all network-related resources.</p>
         *   <p>Note: Cross-region support is not available with VPC configuration.</p>
         *   <p>If not provided, resources will be deployed without VPC configuration.</p>
         * @return {@code this}
         */
        public Builder network(io.github.vellefen.appmod.catalog.blueprints.Network network) {
            this.network = network;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getRemovalPolicy}
         * @param removalPolicy The removal policy for resources created by this construct.
         *   <p>If not specified, SNAPSHOT will be used, which creates a backup before deletion.</p>
         *   <p>Use DESTROY for development/test environments to ensure clean removal.</p>
         *   <p>Use RETAIN for production environments to prevent accidental deletion of data.</p>
         *   <p>Default: cdk.RemovalPolicy.SNAPSHOT</p>
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            // If this is left null, the property is omitted from the JSON and stays null. The
            // default policy is not filled in here.
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getWorkflowTimeout}
         * @param workflowTimeout The timeout for executions.
         * @return {@code this}
         */
        public Builder workflowTimeout(software.amazon.awscdk.Duration workflowTimeout) {
            // This value and stepTimeouts are two separate Durations, and nothing in this class
            // relates or compares them.
            this.workflowTimeout = workflowTimeout;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getLogGroupDataProtection}
         * @param logGroupDataProtection Data protection policy for CloudWatch Logs.
         *   <p>Requires {@code enableObservability} to be enabled for the construct</p>
         *   <p>You can add support for CloudWatch Log data protection policy by implementing your custom properties</p>
         * @return {@code this}
         */
        public Builder logGroupDataProtection(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
            // The builder accepts this even when enableObservability is false or unset. The
            // dependency on enableObservability is not checked here.
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getMetricNamespace}
         * @param metricNamespace The namespace to use for CloudWatch metrics.
         *   <p>If not specified, metrics will be published to the default namespace.</p>
         *   <p>This can be used to organize metrics from different components or environments.</p>
         * @return {@code this}
         */
        public Builder metricNamespace(java.lang.String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getMetricServiceName}
         * @param metricServiceName The service name to use for CloudWatch metrics.
         *   <p>If not specified, a default service name based on the construct name will be used.</p>
         *   <p>This helps identify metrics in dashboards and alarms.</p>
         * @return {@code this}
         */
        public Builder metricServiceName(java.lang.String metricServiceName) {
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BedrockDocumentProcessingProps}
         */
        @Override
        public BedrockDocumentProcessingProps build() {
            // Each call makes a new instance from the builder's current fields, so one builder can
            // produce several instances. Those instances share the referenced objects, such as the
            // Lambda functions, the table and the key.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BedrockDocumentProcessingProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BedrockDocumentProcessingProps {
        /**
         * The same 21 properties appear in the same order in the builder, in both constructors,
         * and in $jsii$toJson, equals and hashCode. A new or renamed property has to be changed in
         * all of these. The fields are final, so an instance never changes after construction.
         */
        private final java.lang.String aggregationPrompt;
        private final io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig chunkingConfig;
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps classificationBedrockModel;
        private final java.lang.String classificationPrompt;
        private final java.lang.Boolean enableChunking;
        private final software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction;
        private final software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction;
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps processingBedrockModel;
        private final java.lang.String processingPrompt;
        private final software.amazon.awscdk.Duration stepTimeouts;
        private final software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        private final java.lang.Boolean enableObservability;
        private final software.amazon.awscdk.services.kms.Key encryptionKey;
        private final io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker;
        private final io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter;
        private final io.github.vellefen.appmod.catalog.blueprints.Network network;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.Duration workflowTimeout;
        private final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        private final java.lang.String metricNamespace;
        private final java.lang.String metricServiceName;

        /**
         * This constructor is used when the value arrives from the jsii kernel as an object
         * reference. Each property is read from the kernel once, here, into a final field. The
         * getters below then return what was read at construction and never call back into the
         * kernel.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            // The names passed to Kernel.get are the property names on the JavaScript side. Keep
            // them identical to the keys written in $jsii$toJson so that both directions use the
            // same name for each property.
            this.aggregationPrompt = software.amazon.jsii.Kernel.get(this, "aggregationPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.chunkingConfig = software.amazon.jsii.Kernel.get(this, "chunkingConfig", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig.class));
            this.classificationBedrockModel = software.amazon.jsii.Kernel.get(this, "classificationBedrockModel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps.class));
            this.classificationPrompt = software.amazon.jsii.Kernel.get(this, "classificationPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.enableChunking = software.amazon.jsii.Kernel.get(this, "enableChunking", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.enrichmentLambdaFunction = software.amazon.jsii.Kernel.get(this, "enrichmentLambdaFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Function.class));
            this.postProcessingLambdaFunction = software.amazon.jsii.Kernel.get(this, "postProcessingLambdaFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Function.class));
            this.processingBedrockModel = software.amazon.jsii.Kernel.get(this, "processingBedrockModel", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps.class));
            this.processingPrompt = software.amazon.jsii.Kernel.get(this, "processingPrompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.stepTimeouts = software.amazon.jsii.Kernel.get(this, "stepTimeouts", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.documentProcessingTable = software.amazon.jsii.Kernel.get(this, "documentProcessingTable", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.dynamodb.Table.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
            this.eventbridgeBroker = software.amazon.jsii.Kernel.get(this, "eventbridgeBroker", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker.class));
            this.ingressAdapter = software.amazon.jsii.Kernel.get(this, "ingressAdapter", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.IAdapter.class));
            this.network = software.amazon.jsii.Kernel.get(this, "network", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.Network.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.workflowTimeout = software.amazon.jsii.Kernel.get(this, "workflowTimeout", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.logGroupDataProtection = software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.class));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.metricServiceName = software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Builder.build() uses this constructor. The object starts in JSII initialization mode
         * instead of wrapping an existing reference, and every field is copied from the builder as
         * it stands. Nothing is checked here, so any or all properties may be null, and no
         * property is required.
         */
        protected Jsii$Proxy(final BedrockDocumentProcessingProps.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // Only references are copied. The builder's later setter calls do not reach this
            // instance, but changes made inside a shared object, such as a ChunkingConfig or a
            // Table, are visible through both.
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
         * Getters are final and return the stored field unchanged, including null. Because they
         * cannot be overridden, reading the fields directly in equals and hashCode gives the same
         * values as calling these getters.
         */
        @Override
        public final java.lang.String getAggregationPrompt() {
            return this.aggregationPrompt;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig getChunkingConfig() {
            return this.chunkingConfig;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getClassificationBedrockModel() {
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
        public final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps getProcessingBedrockModel() {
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
        public final io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker getEventbridgeBroker() {
            return this.eventbridgeBroker;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.IAdapter getIngressAdapter() {
            return this.ingressAdapter;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.Network getNetwork() {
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
        public final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps getLogGroupDataProtection() {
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

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // The single shared jsii mapper converts every value, from plain strings and Booleans
            // to nested structs such as chunkingConfig and references such as the Lambda
            // functions.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Every property follows the same null-checked pattern. A new property needs its own
            // block here, and its key must be the same name used in the reference constructor and
            // in equals and hashCode.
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

            // This envelope marks the data as a jsii struct. The fqn string must stay identical to
            // the fqn in the @Jsii annotation on this interface, so that both directions name the
            // same type.
            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BedrockDocumentProcessingProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Equality is by value over all 21 properties. Because of the getClass() test, only
         * another Jsii$Proxy can be equal. A different implementation of this interface holding
         * the same values is never equal to this one.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            // The cast cannot fail, because the class test above has already required the exact
            // same class.
            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Two nulls count as equal, and a null on one side only does not. Non-null values are
            // compared with their own equals, so nested structs and constructs decide for
            // themselves what counts as equal.
            if (this.aggregationPrompt != null ? !this.aggregationPrompt.equals(that.aggregationPrompt) : that.aggregationPrompt != null) return false;
            if (this.chunkingConfig != null ? !this.chunkingConfig.equals(that.chunkingConfig) : that.chunkingConfig != null) return false;
            if (this.classificationBedrockModel != null ? !this.classificationBedrockModel.equals(that.classificationBedrockModel) : that.classificationBedrockModel != null) return false;
            if (this.classificationPrompt != null ? !this.classificationPrompt.equals(that.classificationPrompt) : that.classificationPrompt != null) return false;
            if (this.enableChunking != null ? !this.enableChunking.equals(that.enableChunking) : that.enableChunking != null) return false;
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
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.workflowTimeout != null ? !this.workflowTimeout.equals(that.workflowTimeout) : that.workflowTimeout != null) return false;
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            // The last property is returned directly instead of tested, which ends the chain. A
            // property added after it has to use the if form above, and this line must move to the
            // new last property.
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        /**
         * This method must hash exactly the fields that equals compares, so that equal instances
         * get equal hashes. Each step multiplies by 31 and adds the next field's hash, with 0 for
         * null. Int overflow wraps silently, which only affects the spread of the hash values.
         */
        @Override
        public final int hashCode() {
            // Worked example: if every property is null, the result is 0. If only
            // metricServiceName is set, every earlier term is 0 and the result is just its
            // hashCode. If only metricNamespace is set, the result is 31 times its hashCode,
            // because one more multiplication follows it.
            int result = this.aggregationPrompt != null ? this.aggregationPrompt.hashCode() : 0;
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
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
