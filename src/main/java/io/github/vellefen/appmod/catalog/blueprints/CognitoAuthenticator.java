package io.github.vellefen.appmod.catalog.blueprints;

/**
 * CognitoAuthenticator provides user authentication using an Amazon Cognito user pool
 * and user pool client.
 *
 *
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.CognitoAuthenticator")
public class CognitoAuthenticator extends software.amazon.jsii.JsiiObject implements IAuthenticator {

    /**
     * Wraps an object that already exists in the jsii runtime; nothing new is created on that
     * side.
     */
    protected CognitoAuthenticator(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets subclasses defer creation so they can call createNewObject with their own arguments.
     */
    protected CognitoAuthenticator(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    /**
     * Creates a new Cognito authenticator.
     *
     * @param props - Configuration properties for the authenticator
     */
    public CognitoAuthenticator(@org.jetbrains.annotations.Nullable final io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticatorProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // The base constructor must run first. Only then can the runtime create the backing object
        // and bind it to this instance. props may be null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    /**
     * Creates a new Cognito authenticator.
     */
    public CognitoAuthenticator() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // Sends an empty argument list, so the runtime sees props as absent rather than as an
        // explicit null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] {  });
    }

    /**
     * Returns environment variables required for authentication.
     *
     * @returns Map of environment variable names and values
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, java.lang.String> environmentVariables() {
        // Each call fetches a fresh map from the runtime. The wrapper makes it read-only, so put
        // or remove throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[] {}));
    }

    /**
     * Grants the necessary permissions to a Lambda function to use this authenticator.
     *
     * @param lambdaFunction - The Lambda function to grant permissions to
     */
    @Override
    public void grantAuthenticate(@org.jetbrains.annotations.NotNull final software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
        // Rejects null on the Java side with a NullPointerException before any call reaches the
        // runtime.
        software.amazon.jsii.Kernel.call(this, "grantAuthenticate", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
    }

    @org.jetbrains.annotations.Nullable
    public software.amazon.awscdk.services.cognito.UserPool getUserPool() {
        // Read from the runtime on every call rather than cached; may be null.
        return software.amazon.jsii.Kernel.get(this, "userPool", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cognito.UserPool.class));
    }

    @org.jetbrains.annotations.Nullable
    public software.amazon.awscdk.services.cognito.UserPoolClient getUserPoolClient() {
        return software.amazon.jsii.Kernel.get(this, "userPoolClient", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cognito.UserPoolClient.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator> {
        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }

        private Builder() {
        }

        /**
         * Created only when a setter is first called. A builder with no setters called passes null
         * props to the constructor.
         */
        private io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticatorProps.Builder props;

        /**
         * The removal policy for Cognito resources.
         * @return {@code this}
         * @param removalPolicy The removal policy for Cognito resources.
         */
        public Builder removalPolicy(final software.amazon.awscdk.RemovalPolicy removalPolicy) {
            props().removalPolicy(removalPolicy);
            return this;
        }

        /**
         * Existing Cognito user pool to use.
         * @return {@code this}
         * @param userPool Existing Cognito user pool to use.
         */
        public Builder userPool(final software.amazon.awscdk.services.cognito.UserPool userPool) {
            props().userPool(userPool);
            return this;
        }

        /**
         * Existing Cognito user pool client to use.
         * @return {@code this}
         * @param userPoolClient Existing Cognito user pool client to use.
         */
        public Builder userPoolClient(final software.amazon.awscdk.services.cognito.UserPoolClient userPoolClient) {
            props().userPoolClient(userPoolClient);
            return this;
        }

        /**
         * @returns a newly built instance of {@link io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator}.
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator build() {
            // Each call builds props and constructs a new authenticator, so repeated builds yield
            // separate instances.
            return new io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticator(
                this.props != null ? this.props.build() : null
            );
        }

        private io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticatorProps.Builder props() {
            if (this.props == null) {
                this.props = new io.github.vellefen.appmod.catalog.blueprints.CognitoAuthenticatorProps.Builder();
            }
            return this.props;
        }
    }
}
