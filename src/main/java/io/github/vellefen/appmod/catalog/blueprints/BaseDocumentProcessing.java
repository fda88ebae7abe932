package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Abstract base class for intelligent document processing workflows.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BaseDocumentProcessing")
public abstract class BaseDocumentProcessing extends software.constructs.Construct implements io.github.vellefen.appmod.catalog.blueprints.IObservable {

    /**
     * Wraps a JavaScript object that already exists, identified by objRef. No new construct is
     * created.
     */
    protected BaseDocumentProcessing(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * For subclasses that create the JavaScript object themselves. This constructor only sets the
     * initialization mode and creates nothing.
     */
    protected BaseDocumentProcessing(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new instance of the BaseDocumentProcessing.class.
     * @param scope the Construct scope this construct belongs to
     * @param id the ID of this construct relative to scope
     * @param props configuration properties
     */
    protected BaseDocumentProcessing(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.NotNull BaseDocumentProcessingProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The JavaScript object is created only here, after super has run in JSII mode. The Java
        // checks reject a null scope, id or props before anything is sent to the kernel. Until
        // this call returns, no kernel get or call on this object can succeed.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Creates the classification step for document categorization.
     * <p>
     * Implementations can leverage Bedrock, Comprehend, Textract results, or
     * other AWS services
     * to classify documents into different categories.
     * <p>
     * \@example
     * // Using Comprehend Custom Classification
     * protected classificationStep(): sfn.IChainable {
     * return new tasks.CallAwsService(this, 'ClassifyDocument', {
     * service: 'comprehend',
     * action: 'classifyDocument',
     * iamResources: ['*'],
     * parameters: {
     * EndpointArn: process.env.CLASSIFIER_ENDPOINT_ARN,
     * Text: sfn.JsonPath.stringAt('$.extractedText')
     * },
     * resultPath: '$.classificationResult'
     * });
     * }
     */
    protected abstract @org.jetbrains.annotations.NotNull Object classificationStep();

    /**
     * Creates the processing workflow for document analysis.
     * <p>
     * This method should return a step function definition that includes appropriate
     * error
     * handling, retries, and timeout configurations.
     * <p>
     * When creating custom workflows, attach a catch clause to capture processing
     * error into
     * a dynamodb table.
     * <p>
     * \@example
     * // Example with Textract and Comprehend
     * protected createProcessingWorkflow(): sfn.IChainable {
     * const startTextract = new sfnTasks.CallAwsService(this, 'StartTextractJob', {
     * service: 'textract',
     * action: 'startDocumentAnalysis',
     * parameters: {
     * DocumentLocation: {
     * S3Object: {
     * Bucket: sfn.JsonPath.stringAt('$.detail.bucket.name'),
     * Name: sfn.JsonPath.stringAt('$.detail.object.key')
     * }
     * },
     * FeatureTypes: ['TABLES', 'FORMS']
     * },
     * resultPath: '$.textractJob'
     * });
     *
     * const detectPiiEntities = new sfnTasks.CallAwsService(this, 'DetectPiiEntities', {
     * service: 'comprehend',
     * action: 'detectPiiEntities',
     * parameters: {
     * Text: sfn.JsonPath.stringAt('$.extractedText'),
     * LanguageCode: 'en'
     * },
     * resultPath: '$.piiEntities'
     * });
     *
     * const definition = startTextract
     * .next(detectPiiEntities);
     *
     * return definition;
     * }
     */
    protected abstract @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createProcessingWorkflow();

    /**
     * Creates a standard processing workflow for document analysis
     * <p>
     * This step sequentially combines the customizable preprocessing, classification, processing, enrichment, and postprocessing steps in the following order:
     * 1. preprocessingStep()
     * 2. classificationStep()
     * 3. processingStep()
     * 4. enrichmentStep()
     * 5. postProcessingStep()
     * <p>
     * When creating custom workflows, attach a catch clause to capture processing
     * error into
     * a dynamodb table to track processing status of documents.
     *
     * @param idPrefix (optional) A prefix to add to the id of Step functions when they are created.
     * Implementations can use this prefix in combination with
     * their own identifiers to create distinct step function states.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createStandardProcessingWorkflow(final @org.jetbrains.annotations.Nullable String idPrefix) {
        // idPrefix may be null. It is forwarded unchanged and is the only argument.
        return software.amazon.jsii.Kernel.call(this, "createStandardProcessingWorkflow", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.IChainable.class), new Object[] { idPrefix });
    }

    /**
     * Creates a standard processing workflow for document analysis
     * <p>
     * This step sequentially combines the customizable preprocessing, classification, processing, enrichment, and postprocessing steps in the following order:
     * 1. preprocessingStep()
     * 2. classificationStep()
     * 3. processingStep()
     * 4. enrichmentStep()
     * 5. postProcessingStep()
     * <p>
     * When creating custom workflows, attach a catch clause to capture processing
     * error into
     * a dynamodb table to track processing status of documents.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createStandardProcessingWorkflow() {
        // Passes no argument at all, rather than a null idPrefix. Both overloads end in the same
        // JavaScript method.
        return software.amazon.jsii.Kernel.call(this, "createStandardProcessingWorkflow", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.IChainable.class), new Object[] {  });
    }

    /**
     * Creates the enrichment step for metadata addition.
     * <p>
     * This step typically adds contextual information, extracts additional
     * metadata,
     * or performs data normalization.
     * <p>
     * \@example
     * // Using Lambda for data enrichment
     * protected enrichmentStep(): sfn.IChainable {
     * return new tasks.LambdaInvoke(this, 'EnrichData', {
     * lambdaFunction: this.enrichmentFunction,
     * payload: sfn.TaskInput.fromObject({
     * extractedText: sfn.JsonPath.stringAt('$.extractedText'),
     * classificationResult: sfn.JsonPath.stringAt('$.classificationResult')
     * }),
     * resultPath: '$.enrichmentResult'
     * });
     * }
     */
    protected abstract @org.jetbrains.annotations.Nullable Object enrichmentStep();

    /**
     * Create the state machine for intelligent document processing
     *
     * @param stateMachineId A CDK construct id, provided as string to be used by as the
     * name of the state machine resource.
     */
    protected @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.StateMachine handleStateMachineCreation(final @org.jetbrains.annotations.NotNull String stateMachineId) {
        // stateMachineId is checked for null here, before the call crosses to the kernel.
        return software.amazon.jsii.Kernel.call(this, "handleStateMachineCreation", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.StateMachine.class), new Object[] { java.util.Objects.requireNonNull(stateMachineId, "stateMachineId is required") });
    }

    /**
     * Returns a list of IMetric objects for monitoring the construct.
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.List<software.amazon.awscdk.services.cloudwatch.IMetric> metrics() {
        // The list is wrapped as unmodifiable. Adding to or removing from it throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "metrics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IMetric.class)), new Object[] {  }));
    }

    /**
     * Creates the postprocessing step for final output formatting and actions.
     * <p>
     * This step can handle tasks like storing results, sending notifications,
     * or triggering downstream processes.
     * <p>
     * \@example
     * // Storing results in S3
     * protected postProcessingStep(): sfn.IChainable {
     * return new tasks.CallAwsService(this, 'StoreResults', {
     * service: 's3',
     * action: 'putObject',
     * parameters: {
     * Bucket: this.outputBucket.bucketName,
     * Key: sfn.JsonPath.stringAt('$.aggregationResult.outputLocation'),
     * Body: sfn.JsonPath.stringAt('$')
     * },
     * iamResources: [this.outputBucket.arnForObjects('*')],
     * resultPath: '$.storeResult'
     * });
     * }
     */
    protected abstract @org.jetbrains.annotations.Nullable Object postProcessingStep();

    /**
     * Default metadata for DynamoDB tracking.
     *
     * @returns A dictionary of metadata key-value pairs to add to the DynamoDB tracking table.
     * The metadata values are serialized as `DynamoAttributeValue`.
     */
    protected @org.jetbrains.annotations.NotNull java.util.Map<String, software.amazon.awscdk.services.stepfunctions.tasks.DynamoAttributeValue> preprocessingMetadata() {
        // The map is wrapped as unmodifiable, so callers cannot add metadata entries through it.
        // To change the entries, this method has to be overridden.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "preprocessingMetadata", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.tasks.DynamoAttributeValue.class)), new Object[] {  }));
    }

    /**
     * Creates an optional preprocessing step for validation, transformation, or enrichment.
     * <p>
     * This step runs before the classification step and can be used for tasks like:
     * - Input validation and sanitization
     * - Format conversion or normalization
     * - Adding initial metadata
     * - Implementing business rules and pre-checks
     * - Updating DynamoDB with initial processing status
     * <p>
     * \@example
     * // Adding initial status to DynamoDB
     * protected preprocessingStep(): sfn.IChainable {
     * return new tasks.DynamoUpdateItem(this, 'UpdateStatusPreprocessing', {
     * table: this.documentProcessingTable,
     * key: {
     * id: tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$.id'))
     * },
     * updateExpression: 'SET processingStatus = :status, processingStartTime = :time, #metadata = :metadata',
     * expressionAttributeNames: {
     * '#metadata': 'metadata'
     * },
     * expressionAttributeValues: {
     * ':status': tasks.DynamoAttributeValue.fromString('PREPROCESSING'),
     * ':time': tasks.DynamoAttributeValue.fromString(sfn.JsonPath.stringAt('$$.State.EnteredTime')),
     * ':metadata': this.preprocessingMetadata()[sfn.JsonPath.stringAt('$.customerId')]
     * }
     * });
     * }
     * @returns IChainable step or undefined if no preprocessing is needed
     */
    protected abstract @org.jetbrains.annotations.Nullable Object preprocessingStep();

    /**
     * Creates the main processing step(s).
     * <p>
     * Common processing steps might include:
     * - OCR with Amazon Textract
     * - Entity extraction with Amazon Comprehend
     * - Custom analysis with AWS Lambda
     * - Form field extraction
     * - Table extraction
     */
    protected abstract @org.jetbrains.annotations.NotNull Object processingStep();

    /**
     * DynamoDB table for tracking document processing status.
     * <p>
     * Resources that wish to update the Dynamo DB table during the process can use the `documentProcessingTable` attribute of classes inheriting from `BaseDocumentProcessing`.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.dynamodb.Table getDocumentProcessingTable() {
        // Read from the kernel on every call. Nothing is cached on the Java side.
        return software.amazon.jsii.Kernel.get(this, "documentProcessingTable", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.dynamodb.Table.class));
    }

    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.kms.Key getEncryptionKey() {
        return software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
    }

    public @org.jetbrains.annotations.NotNull IAdapter getIngressAdapter() {
        return software.amazon.jsii.Kernel.get(this, "ingressAdapter", software.amazon.jsii.NativeType.forClass(IAdapter.class));
    }

    /**
     * Log group data protection configuration.
     */
    @Override
    public @org.jetbrains.annotations.NotNull LogGroupDataProtectionProps getLogGroupDataProtection() {
        return software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(LogGroupDataProtectionProps.class));
    }

    /**
     * Default namespace for emitted metrics.
     *
     * Implementations overriding this property should return a unique
     * namespace for their metrics.
     */
    @Override
    public @org.jetbrains.annotations.NotNull String getMetricNamespace() {
        return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(String.class));
    }

    /**
     * Service name to associate with metrics.
     */
    @Override
    public @org.jetbrains.annotations.NotNull String getMetricServiceName() {
        return software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(String.class));
    }

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    private static final class Jsii$Proxy extends BaseDocumentProcessing implements io.github.vellefen.appmod.catalog.blueprints.IObservable.Jsii$Default, software.constructs.IConstruct.Jsii$Default {

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }

        /**
         * Returns a string representation of this construct.
         */
        @Override
        public final @org.jetbrains.annotations.NotNull String toString() {
            // The text comes from the JavaScript construct, not from Object.toString.
            return software.amazon.jsii.Kernel.call(this, "toString", software.amazon.jsii.NativeType.forClass(String.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.NotNull Object classificationStep() {
            // The declared result type is Object, so callers must cast the returned value
            // themselves.
            return software.amazon.jsii.Kernel.call(this, "classificationStep", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createProcessingWorkflow() {
            return software.amazon.jsii.Kernel.call(this, "createProcessingWorkflow", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.IChainable.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.IChainable createStandardProcessingWorkflow() {
            return software.amazon.jsii.Kernel.call(this, "createStandardProcessingWorkflow", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.IChainable.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.Nullable Object enrichmentStep() {
            // May return null. Callers have to handle a missing enrichment step.
            return software.amazon.jsii.Kernel.call(this, "enrichmentStep", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.Nullable Object postProcessingStep() {
            // May return null. Callers have to handle a missing postprocessing step.
            return software.amazon.jsii.Kernel.call(this, "postProcessingStep", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.Nullable Object preprocessingStep() {
            // May return null. The preprocessing step's own documentation says it can return
            // nothing when no preprocessing is needed.
            return software.amazon.jsii.Kernel.call(this, "preprocessingStep", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] {  });
        }

        @Override
        protected final @org.jetbrains.annotations.NotNull Object processingStep() {
            return software.amazon.jsii.Kernel.call(this, "processingStep", software.amazon.jsii.NativeType.forClass(Object.class), new Object[] {  });
        }
    }
}
