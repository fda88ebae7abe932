/*
 * Java-side proxy for a session store whose behaviour lives in the jsii JavaScript runtime. The
 * public constructors ask the jsii engine to create the remote object from scope, id and optional
 * props. grantReadWrite and every getter forward by name to that object, so values come from the
 * runtime on each call. The nested Builder gathers optional settings into a lazily made
 * S3SessionManagerProps.Builder and finishes by calling the three-argument constructor.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * @stability deprecated
 */
@Deprecated
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.S3SessionManager")
public class S3SessionManager extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.ISessionStore {

    /**
     * Wraps an object that already exists in the jsii runtime, such as one handed back from
     * another call, so no new remote object is created.
     */
    protected S3SessionManager(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass pick the initialization mode and create the remote object itself.
     */
    protected S3SessionManager(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public S3SessionManager(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id, final @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.S3SessionManagerProps props) {
        // JSII mode keeps the base class from creating anything, so the createNewObject call below
        // is where the remote construct is made. A null scope or id fails here with
        // NullPointerException before reaching the runtime, while props may be null.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public S3SessionManager(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull java.lang.String id) {
        // Sends only two arguments, so the remote constructor receives no props entry at all
        // rather than an explicit null.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    @Override
    public void grantReadWrite(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
        // Forwards the grant to the remote object and returns nothing; a null function is rejected
        // before the call.
        software.amazon.jsii.Kernel.call(this, "grantReadWrite", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.s3.IBucket getBucket() {
        // Read from the runtime on every call rather than kept in a Java field.
        return software.amazon.jsii.Kernel.get(this, "bucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.Duration getSessionTTL() {
        // The runtime property is named sessionTTL while the builder setter is spelled sessionTtl;
        // the props struct also serializes its value under sessionTTL.
        return software.amazon.jsii.Kernel.get(this, "sessionTTL", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
    }

    /**
     * @stability deprecated
     */
    @Deprecated
    @Override
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.IBucket getSessionBucket() {
        // Declared nullable, unlike getBucket, and read from its own runtime property,
        // sessionBucket.
        return software.amazon.jsii.Kernel.get(this, "sessionBucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.IBucket.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.S3SessionManager}.
     */
    @Deprecated
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.S3SessionManager> {
        /**
         * Scope and id are fixed when create is called; props stays null until the first setter
         * runs.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private io.github.vellefen.appmod.catalog.blueprints.S3SessionManagerProps.Builder props;

        /**
         * @stability deprecated
         * @param scope This parameter is required.
         * @param id This parameter is required.
         */
        @Deprecated
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            // Nothing is checked here; a null scope or id fails only when build calls the
            // constructor.
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
        }

        /**
         * @stability deprecated
         * @param bucket an optional bucket where sessions should be stored.
         */
        @Deprecated
        public Builder bucket(final software.amazon.awscdk.services.s3.IBucket bucket) {
            // Each setter goes through props(), so the first setter creates the props builder and
            // later ones reuse it.
            this.props().bucket(bucket);
            return this;
        }

        /**
         * @stability deprecated
         * @param encryptionKey an optional KMS key used to encrypt the session data.
         */
        @Deprecated
        public Builder encryptionKey(final software.amazon.awscdk.services.kms.IKey encryptionKey) {
            this.props().encryptionKey(encryptionKey);
            return this;
        }

        /**
         * @stability deprecated
         * @param removalPolicy an optional removal policy for the bucket or KMS key.
         */
        @Deprecated
        public Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props().removalPolicy(removalPolicy);
            return this;
        }

        /**
         * @stability deprecated
         * @param sessionTtl the TTL duration of messages in a session.
         */
        @Deprecated
        public Builder sessionTtl(final software.amazon.awscdk.Duration sessionTtl) {
            this.props().sessionTtl(sessionTtl);
            return this;
        }

        /**
         * @stability deprecated
         */
        @Override
        @Deprecated
        public io.github.vellefen.appmod.catalog.blueprints.S3SessionManager build() {
            // If no setter was called, props is null and the runtime gets null for the props
            // argument. Otherwise a fresh props struct is built from the current values, so
            // calling build twice makes two managers with equal settings.
            return new io.github.vellefen.appmod.catalog.blueprints.S3SessionManager(
                this.scope,
                this.id,
                this.props != null ? this.props.build() : null
            );
        }

        private io.github.vellefen.appmod.catalog.blueprints.S3SessionManagerProps.Builder props() {
            if (this.props == null) {
                this.props = new io.github.vellefen.appmod.catalog.blueprints.S3SessionManagerProps.Builder();
            }
            return this.props;
        }
    }
}
