package io.github.vellefen.appmod.catalog.blueprints;

import org.jetbrains.annotations.NotNull;

import software.amazon.jsii.Jsii;
import software.constructs.Construct;

/**
 * Configurable static frontend deployment.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.Frontend")
public class Frontend extends Construct {

    /**
     * Wraps an object that already exists on the jsii side. No construct is created here.
     */
    protected Frontend(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses choose how initialization happens without creating the jsii object here.
     */
    protected Frontend(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new {@code Frontend}.
     *
     * @param scope - scope in which this resource is defined.
     * @param id    - scoped id of the resource.
     * @param props - {@link FrontendProps}.
     */
    public Frontend(final @NotNull software.constructs.Construct scope, final @NotNull java.lang.String id, final @NotNull io.github.vellefen.appmod.catalog.blueprints.FrontendProps props) {
        // The null checks run while the argument array is built, before createNewObject. A null
        // scope, id or props therefore fails in Java with a named message, and no construct is
        // created.
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(props, "props is required") });
    }

    /**
     * Returns the bucket name.
     */
    public @NotNull java.lang.String bucketName() {
        // Each call goes through the kernel on every invocation. Nothing is cached on the Java
        // side.
        return software.amazon.jsii.Kernel.call(this, "bucketName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Returns the distribution domain name.
     */
    public @NotNull java.lang.String distributionDomainName() {
        return software.amazon.jsii.Kernel.call(this, "distributionDomainName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * Returns the URL of the frontend.
     */
    public @NotNull java.lang.String url() {
        return software.amazon.jsii.Kernel.call(this, "url", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * The S3 bucket containing frontend assets.
     */
    public @NotNull software.amazon.awscdk.services.s3.Bucket getBucket() {
        // This is read through the kernel on each call rather than kept in a Java field.
        return software.amazon.jsii.Kernel.get(this, "bucket", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.Bucket.class));
    }

    /**
     * The bucket deployment that uploads frontend assets.
     */
    public @NotNull software.amazon.awscdk.services.s3.deployment.BucketDeployment getBucketDeployment() {
        return software.amazon.jsii.Kernel.get(this, "bucketDeployment", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.deployment.BucketDeployment.class));
    }

    /**
     * The CloudFront distribution.
     */
    public @NotNull software.amazon.awscdk.services.cloudfront.Distribution getDistribution() {
        return software.amazon.jsii.Kernel.get(this, "distribution", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudfront.Distribution.class));
    }

    /**
     * The S3 asset for source code.
     */
    public @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.s3.assets.Asset getAsset() {
        // May return null, so callers must check before use.
        return software.amazon.jsii.Kernel.get(this, "asset", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.s3.assets.Asset.class));
    }

    /**
     * Domain name of the distribution.
     */
    public @org.jetbrains.annotations.Nullable java.lang.String getDomainName() {
        // May return null, so callers must check before use.
        return software.amazon.jsii.Kernel.get(this, "domainName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.Frontend}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.Frontend> {
        /**
         * scope and id are fixed at creation. All other settings collect in props until build.
         */
        private final software.constructs.Construct scope;
        private final java.lang.String id;
        private final io.github.vellefen.appmod.catalog.blueprints.FrontendProps.Builder props;

        /**
         * Creates a new {@link io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder}.
         *
         * @param scope scope in which this resource is defined. This parameter is required.
         * @param id    scoped id of the resource. This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            // scope and id are not checked here. A null shows up only when build calls the
            // Frontend constructor.
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
            // Each Frontend builder gets its own props builder, so settings are never shared
            // between builders.
            this.props = new io.github.vellefen.appmod.catalog.blueprints.FrontendProps.Builder();
        }

        /**
         * Source directory containing frontend application code.
         *
         * @param sourceDirectory Source directory containing frontend application code.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder sourceDirectory(final java.lang.String sourceDirectory) {
            this.props.sourceDirectory(sourceDirectory);
            return this;
        }

        /**
         * Build command to execute in the source directory.
         *
         * @param buildCommand Build command to execute in the source directory.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder buildCommand(final java.lang.String buildCommand) {
            this.props.buildCommand(buildCommand);
            return this;
        }

        /**
         * Explicit build output directory relative to sourceDirectory.
         *
         * @param buildOutputDirectory Explicit build output directory relative to sourceDirectory. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder buildOutputDirectory(final java.lang.String buildOutputDirectory) {
            this.props.buildOutputDirectory(buildOutputDirectory);
            return this;
        }

        /**
         * Custom domain configuration for the frontend.
         *
         * @param customDomain Custom domain configuration for the frontend. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder customDomain(final io.github.vellefen.appmod.catalog.blueprints.CustomDomainConfig customDomain) {
            this.props.customDomain(customDomain);
            return this;
        }

        /**
         * Additional CloudFront distribution properties.
         *
         * @param distributionProps Additional CloudFront distribution properties. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder distributionProps(final io.github.vellefen.appmod.catalog.blueprints.AdditionalDistributionProps distributionProps) {
            this.props.distributionProps(distributionProps);
            return this;
        }

        /**
         * Enable CloudFront observability.
         *
         * @param enableObservability Enable CloudFront observability. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder enableObservability(final java.lang.Boolean enableObservability) {
            this.props.enableObservability(enableObservability);
            return this;
        }

        /**
         * Error responses configuration for CloudFront distribution.
         *
         * @param errorResponses Error responses configuration for CloudFront distribution. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder errorResponses(final java.util.List<? extends software.amazon.awscdk.services.cloudfront.ErrorResponse> errorResponses) {
            this.props.errorResponses(errorResponses);
            return this;
        }

        /**
         * Removal policy for S3 bucket and CloudFront distribution.
         *
         * @param removalPolicy Removal policy for S3 bucket and CloudFront distribution. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.props.removalPolicy(removalPolicy);
            return this;
        }

        /**
         * Skip building and asset creation during synthesis.
         *
         * @param skipBuild Skip building and asset creation during synthesis. This parameter is optional.
         * @return {@code this}
         */
        public io.github.vellefen.appmod.catalog.blueprints.Frontend.Builder skipBuild(final java.lang.Boolean skipBuild) {
            this.props.skipBuild(skipBuild);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link Frontend}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.Frontend build() {
            // props.build() runs before the constructor, so its own required-field failures come
            // first. Calling build twice with the same scope and id would try to add a second
            // child with that id to the same scope.
            return new io.github.vellefen.appmod.catalog.blueprints.Frontend(this.scope, this.id, this.props.build());
        }
    }
}
