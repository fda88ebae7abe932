package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Authenticator that performs no authentication. Do not use in production
 * environments.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.NoAuthenticator")
public class NoAuthenticator extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.IAuthenticator {

    protected NoAuthenticator(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    protected NoAuthenticator(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public NoAuthenticator() {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // This registers a new object with the jsii engine, passing no constructor arguments. The
        // methods below forward to that object through Kernel.call.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[0]);
    }

    /**
     * Returns the environment variables for the Lambda function.
     *
     * @return an unmodifiable map of environment variables
     */
    @Override
    public @org.jetbrains.annotations.NotNull java.util.Map<String, String> environmentVariables() {
        // The returned map is read-only, so put or remove throws UnsupportedOperationException.
        return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(String.class)), new Object[0]));
    }

    /**
     * Grants the given Lambda function the permissions for authentication.
     */
    @Override
    public void grantAuthenticate(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction _lambdaFunction) {
        // A null function is rejected with a NullPointerException before any kernel call is made.
        software.amazon.jsii.Kernel.call(this, "grantAuthenticate", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(_lambdaFunction, "_lambdaFunction is required") });
    }
}
