package io.github.vellefen.appmod.catalog.blueprints;

@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BedrockDocumentProcessing")
public class BedrockDocumentProcessing extends io.github.vellefen.appmod.catalog.blueprints.BaseDocumentProcessing {

    /**
     * Wraps an object that already exists in the jsii runtime instead of creating one. The engine
     * uses this when it returns an existing instance to Java.
     */
    protected BedrockDocumentProcessing(final software.amazon.jsii.JsiiObjectRef $jsiiObjectRef) {
        super($jsiiObjectRef);
    }

    /**
     * Lets a subclass pass JSII mode upward and create the runtime object itself, in the same way
     * as the public constructor.
     */
    protected BedrockDocumentProcessing(final software.amazon.jsii.JsiiObject.InitializationMode $initializationMode) {
        super($initializationMode);
    }

    /**
     * Each of these three prompt defaults is read from the runtime once, when this class is
     * initialized, and is not computed in Java.
     */
    protected static final java.lang.String DEFAULT_AGGREGATION_PROMPT = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing.class, "DEFAULT_AGGREGATION_PROMPT", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    protected static final java.lang.String DEFAULT_CLASSIFICATION_PROMPT = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing.class, "DEFAULT_CLASSIFICATION_PROMPT", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    protected static final java.lang.String DEFAULT_PROCESSING_PROMPT = software.amazon.jsii.JsiiObject.jsiiStaticGet(io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing.class, "DEFAULT_PROCESSING_PROMPT", software.amazon.jsii.NativeType.forClass(java.lang.String.class));

    /**
     * Creates a BedrockDocumentProcessing construct.
     * @param scope The scope/stack in which to define this construct.
     * @param id The scoped construct ID. Must be unique amongst siblings in the same scope.
     * @param props The construct properties.
     */
    public BedrockDocumentProcessing(@org.jetbrains.annotations.NotNull final software.constructs.Construct scope, @org.jetbrains.annotations.NotNull final java.lang.String id, @org.jetbrains.annotations.NotNull final io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessingProps props) {
        // The JSII mode keeps the base constructor from creating its own runtime object. The
        // createNewObject call on the next line then binds this Java instance to a newly created
        // one, so these two steps must stay in this order.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The null checks run before anything reaches the jsii engine, so a missing scope, id or
        // props fails here with a NullPointerException that names the argument.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    @Override
    protected @org.jetbrains.annotations.NotNull java.lang.Object classificationStep() {
        // The step methods all forward to the runtime implementation with no arguments.
        // Classification and processing are declared non-null, while preprocessing, enrichment and
        // post-processing may return null.
        return this.jsiiCall("classificationStep", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] {});
    }

    @Override
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createProcessingWorkflow() {
        // Assembles the workflow chain in the runtime from the step methods; a Java override of a
        // step method only matters if the runtime calls back into it.
        return this.jsiiCall("createProcessingWorkflow", software.amazon.awscdk.services.stepfunctions.IChainable.class, new Object[] {});
    }

    @Override
    protected @org.jetbrains.annotations.Nullable java.lang.Object enrichmentStep() {
        return this.jsiiCall("enrichmentStep", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] {});
    }

    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.Role generateLambdaRoleForBedrock(@org.jetbrains.annotations.NotNull final java.lang.String id, @org.jetbrains.annotations.Nullable final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps model) {
        // A null model is passed through as a null element; the runtime receives it rather than
        // this method rejecting it.
        return this.jsiiCall("generateLambdaRoleForBedrock", software.amazon.awscdk.services.iam.Role.class, new Object[] { java.util.Objects.requireNonNull(id, "id is required"), model });
    }

    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.Role generateLambdaRoleForBedrock(@org.jetbrains.annotations.NotNull final java.lang.String id) {
        // This overload sends a one-element argument array, so the model argument is absent on the
        // runtime side rather than explicitly null.
        return this.jsiiCall("generateLambdaRoleForBedrock", software.amazon.awscdk.services.iam.Role.class, new Object[] { java.util.Objects.requireNonNull(id, "id is required") });
    }

    @Override
    protected @org.jetbrains.annotations.Nullable java.lang.Object postProcessingStep() {
        return this.jsiiCall("postProcessingStep", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] {});
    }

    @Override
    protected @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, software.amazon.awscdk.services.stepfunctions.tasks.DynamoAttributeValue> preprocessingMetadata() {
        // The map returned by the runtime is wrapped read-only. Any put or remove by a caller
        // throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(this.jsiiCall("preprocessingMetadata", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.tasks.DynamoAttributeValue.class)), new Object[] {}));
    }

    @Override
    protected @org.jetbrains.annotations.Nullable java.lang.Object preprocessingStep() {
        return this.jsiiCall("preprocessingStep", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] {});
    }

    @Override
    protected @org.jetbrains.annotations.NotNull java.lang.Object processingStep() {
        return this.jsiiCall("processingStep", software.amazon.jsii.NativeType.forClass(java.lang.Object.class), new Object[] {});
    }

    protected @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessingProps getBedrockDocumentProcessingProps() {
        // Reads the property from the runtime on every call, so no value is cached on the Java
        // side.
        return this.jsiiGet("bedrockDocumentProcessingProps", io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessingProps.class);
    }

    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.StateMachine getStateMachine() {
        // The state machine is likewise fetched from the runtime each time and is declared never
        // null.
        return this.jsiiGet("stateMachine", software.amazon.awscdk.services.stepfunctions.StateMachine.class);
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing> {
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessingProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope The scope/stack in which to define this construct. This parameter is required.
         * @param id The scoped construct ID. Must be unique amongst siblings in the same scope. This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        /**
         * Scope and id are stored unchecked. A null for either is only rejected when build()
         * reaches the constructor's requireNonNull.
         */
        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Every setter below writes into this one props builder, and nothing reaches the
            // construct until build() runs.
            this.props = new io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessingProps.Builder();
        }

        /**
         * @return {@code this}
         * @param logGroupDataProtection Data protection config log group.
         */
        public Builder logGroupDataProtection(final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
            this.props.logGroupDataProtection(logGroupDataProtection);
            return this;
        }

        /**
         * @return {@code this}
         * @param metricNamespace CloudWatch Metric namespace.
         */
        public Builder metricNamespace(final java.lang.String metricNamespace) {
            this.props.metricNamespace(metricNamespace);
            return this;
        }

        /**
         * @return {@code this}
         * @param metricServiceName Service name for CloudWatch metrics.
         */
        public Builder metricServiceName(final java.lang.String metricServiceName) {
            this.props.metricServiceName(metricServiceName);
            return this;
        }

        /**
         * @return {@code this}
         * @param documentProcessingTable Custom DynamoDB Table for document processing tracking.
         */
        public Builder documentProcessingTable(final software.amazon.awscdk.services.dynamodb.Table documentProcessingTable) {
            this.props.documentProcessingTable(documentProcessingTable);
            return this;
        }

        /**
         * @return {@code this}
         * @param enableObservability Flag to enable or disable observability features.
         */
        public Builder enableObservability(final java.lang.Boolean enableObservability) {
            this.props.enableObservability(enableObservability);
            return this;
        }

        /**
         * @return {@code this}
         * @param encryptionKey Optional KMS encryption key.
         */
        public Builder encryptionKey(final software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.props.encryptionKey(encryptionKey);
            return this;
        }

        /**
         * @return {@code this}
         * @param eventbridgeBroker Custom event broker.
         */
        public Builder eventbridgeBroker(final io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker) {
            this.props.eventbridgeBroker(eventbridgeBroker);
            return this;
        }

        /**
         * @return {@code this}
         * @param ingressAdapter Document ingress adapter that defines the source type of the input document.
         */
        public Builder ingressAdapter(final io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter) {
            this.props.ingressAdapter(ingressAdapter);
            return this;
        }

        /**
         * @return {@code this}
         * @param network Optional network configuration.
         */
        public Builder network(final io.github.vellefen.appmod.catalog.blueprints.Network network) {
            this.props.network(network);
            return this;
        }

        /**
         * @return {@code this}
         * @param removalPolicy Optional removal policy for the provisioned resources.
         */
        public Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props.removalPolicy(removalPolicy);
            return this;
        }

        /**
         * @return {@code this}
         * @param workflowTimeout Timeout for the entire workflow execution.
         */
        public Builder workflowTimeout(final software.amazon.awscdk.Duration workflowTimeout) {
            this.props.workflowTimeout(workflowTimeout);
            return this;
        }

        /**
         * @return {@code this}
         * @param aggregationPrompt The prompt to use for aggregating document chunks.
         */
        public Builder aggregationPrompt(final java.lang.String aggregationPrompt) {
            this.props.aggregationPrompt(aggregationPrompt);
            return this;
        }

        /**
         * @return {@code this}
         * @param chunkingConfig The chunking configuration for the document processing.
         */
        public Builder chunkingConfig(final io.github.vellefen.appmod.catalog.blueprints.ChunkingConfig chunkingConfig) {
            this.props.chunkingConfig(chunkingConfig);
            return this;
        }

        /**
         * @return {@code this}
         * @param classificationBedrockModel The Bedrock model to use for the classification step.
         */
        public Builder classificationBedrockModel(final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps classificationBedrockModel) {
            this.props.classificationBedrockModel(classificationBedrockModel);
            return this;
        }

        /**
         * @return {@code this}
         * @param classificationPrompt The prompt to use for document classification.
         */
        public Builder classificationPrompt(final java.lang.String classificationPrompt) {
            this.props.classificationPrompt(classificationPrompt);
            return this;
        }

        /**
         * @return {@code this}
         * @param enableChunking Enable document chunking for large documents.
         */
        public Builder enableChunking(final java.lang.Boolean enableChunking) {
            // Chunking here and chunkingConfig and aggregationPrompt are stored independently;
            // this builder does not check that they are consistent with each other.
            this.props.enableChunking(enableChunking);
            return this;
        }

        /**
         * @return {@code this}
         * @param enrichmentLambdaFunction The Lambda function to use for enrichment.
         */
        public Builder enrichmentLambdaFunction(final software.amazon.awscdk.services.lambda.Function enrichmentLambdaFunction) {
            this.props.enrichmentLambdaFunction(enrichmentLambdaFunction);
            return this;
        }

        /**
         * @return {@code this}
         * @param postProcessingLambdaFunction The Lambda function to use for post-processing.
         */
        public Builder postProcessingLambdaFunction(final software.amazon.awscdk.services.lambda.Function postProcessingLambdaFunction) {
            this.props.postProcessingLambdaFunction(postProcessingLambdaFunction);
            return this;
        }

        /**
         * @return {@code this}
         * @param processingBedrockModel The Bedrock model to use for the processing steps.
         */
        public Builder processingBedrockModel(final io.github.vellefen.appmod.catalog.blueprints.BedrockModelProps processingBedrockModel) {
            this.props.processingBedrockModel(processingBedrockModel);
            return this;
        }

        /**
         * @return {@code this}
         * @param processingPrompt The prompt to use for document processing.
         */
        public Builder processingPrompt(final java.lang.String processingPrompt) {
            this.props.processingPrompt(processingPrompt);
            return this;
        }

        /**
         * @return {@code this}
         * @param stepTimeouts Timeout for the workflow steps.
         */
        public Builder stepTimeouts(final software.amazon.awscdk.Duration stepTimeouts) {
            // The single duration given here is passed on as stepTimeouts, alongside the separate
            // workflowTimeout.
            this.props.stepTimeouts(stepTimeouts);
            return this;
        }

        /**
         * @returns a newly built instance of {@link io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing}.
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing build() {
            // Each call creates a new construct under the same scope and id. A second build()
            // therefore uses an id already taken among its siblings, which the id contract
            // forbids.
            return new io.github.vellefen.appmod.catalog.blueprints.BedrockDocumentProcessing(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    }
}
