package io.github.vellefen.appmod.catalog.blueprints;

/**
 * A construct for loading data into relational databases using Step Functions and Lambda. Optionally
 * uses Bucket Deployment, if a directory as File Source is provided.
 * 
 * - Creates a destination S3 bucket for incoming FileInputs data
 * - Creates a CustomResource to initiate data processing on deployment
 * - Creates a Step Function state machine to orchestrate the data loading process
 * - Creates a Lambda function to process files and load data into the database
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DataLoader")
public class DataLoader extends software.constructs.Construct {
    /**
     * Wraps an object that already exists on the jsii side, so no new construct is created here.
     */
    protected DataLoader(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass pick the initialization mode and create the underlying object itself.
     */
    protected DataLoader(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @param scope This parameter is required.
     * @param id This parameter is required.
     * @param props This parameter is required.
     */
    public DataLoader(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps props) {
        // JSII mode keeps the superclass from creating the object, because the next line creates
        // it with the actual arguments.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Each argument is checked for null first, so a missing one fails with a
        // NullPointerException naming it before anything reaches the runtime. The order scope, id,
        // props must match the construct's constructor.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Grant permissions to run execution (eg: step function, custom resource, dataload function)
     * 
     * @param statement This parameter is required.
     */
    public void grantExecutionTriggerPermissions(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.iam.PolicyStatement statement) {
        // A null statement is rejected here rather than passed to the runtime.
        software.amazon.jsii.Kernel.call(this, "grantExecutionTriggerPermissions", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(statement, "statement is required") });
    }

    /**
     * S3 bucket for storing source data files.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.s3.Bucket getBucket() {
        // Each getter asks the runtime for the value on every call, using the property name in
        // quotes, which must match the jsii property exactly.
        return software.amazon.jsii.Kernel.get(this, "bucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.Bucket.class));
    }

    /**
     * Custom resource provider for handling stack events.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.customresources.Provider getCustomResourceProvider() {
        return software.amazon.jsii.Kernel.get(this, "customResourceProvider", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.customresources.Provider.class));
    }

    /**
     * Custom resource that triggers data loading on deployment.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.CustomResource getExecutionTrigger() {
        return software.amazon.jsii.Kernel.get(this, "executionTrigger", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.CustomResource.class));
    }

    /**
     * Lambda function for processing files and loading data.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.Function getProcessorFunction() {
        return software.amazon.jsii.Kernel.get(this, "processorFunction", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Function.class));
    }

    /**
     * State machine for orchestrating data loading.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.stepfunctions.StateMachine getStateMachine() {
        return software.amazon.jsii.Kernel.get(this, "stateMachine", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.stepfunctions.StateMachine.class));
    }

    /**
     * Bucket deployment for uploading files to S3.
     */
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.deployment.BucketDeployment getBucketDeployment() {
        // Unlike the other getters this may return null, so callers must check before use.
        return software.amazon.jsii.Kernel.get(this, "bucketDeployment", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.deployment.BucketDeployment.class));
    }

    /**
     * Writes straight through to the runtime object, and null is accepted.
     */
    public void setBucketDeployment(final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.deployment.BucketDeployment value) {
        software.amazon.jsii.Kernel.set(this, "bucketDeployment", value);
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.DataLoader}.
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.DataLoader> {
        /**
         * Scope and id are kept here while every other setting is collected in a props builder, so
         * required checks happen only at build().
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope This parameter is required.
         * @param id This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            // Scope and id are not checked here. A null one fails later, in the DataLoader
            // constructor.
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            this.props = new io.github.vellefen.appmod.catalog.blueprints.DataLoaderProps.Builder();
        }

        /**
         * databaseConfig Configuration for the database to load data into.
         * @return {@code this}
         * @param databaseConfig Configuration for the database to load data into. This parameter is required.
         */
        public Builder databaseConfig(final io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig databaseConfig) {
            // Calling a setter again overwrites the earlier value.
            this.props.databaseConfig(databaseConfig);
            return this;
        }

        /**
         * fileInputs Files to be processed and loaded into the database.
         * @return {@code this}
         * @param fileInputs Files to be processed and loaded into the database. This parameter is required.
         */
        public Builder fileInputs(final java.util.List<? extends io.github.vellefen.appmod.catalog.blueprints.FileInput> fileInputs) {
            this.props.fileInputs(fileInputs);
            return this;
        }

        /**
         * memorySize Memory size for the Lambda function processing the data.
         * @return {@code this}
         * @param memorySize Memory size for the Lambda function processing the data.
         */
        public Builder memorySize(final java.lang.Number memorySize) {
            this.props.memorySize(memorySize);
            return this;
        }

        /**
         * removalPolicy Desired removal policy for supporting resources (s3 bucket, step function, etc).
         * @return {@code this}
         * @param removalPolicy Desired removal policy for supporting resources (s3 bucket, step function, etc).
         */
        public Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props.removalPolicy(removalPolicy);
            return this;
        }

        /**
         * timeout Time allowed for the Lambda function to process the data.
         * @return {@code this}
         * @param timeout Time allowed for the Lambda function to process the data.
         */
        public Builder timeout(final software.amazon.awscdk.Duration timeout) {
            this.props.timeout(timeout);
            return this;
        }

        /**
         * @returns a newly built instance of {@link io.github.vellefen.appmod.catalog.blueprints.DataLoader}.
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.DataLoader build() {
            // props.build() runs first and throws if databaseConfig or fileInputs was never set,
            // before the construct is created.
            return new io.github.vellefen.appmod.catalog.blueprints.DataLoader(
                this.scope,
                this.id,
                this.props.build()
            );
        }
    };
}
