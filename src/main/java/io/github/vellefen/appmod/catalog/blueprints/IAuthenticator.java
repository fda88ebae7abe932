package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Auth strategy type
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IAuthenticator")
@software.amazon.jsii.Jsii.Proxy(IAuthenticator.Jsii$Proxy.class)
public interface IAuthenticator extends software.amazon.jsii.JsiiSerializable {

    /**
     * Returns the environment variables that'll be added to the lambda function
     */
    @org.jetbrains.annotations.NotNull
    java.util.Map<java.lang.String, java.lang.String> environmentVariables();

    /**
     * Add IAM permissions so that function can authenticate
     */
    void grantAuthenticate(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IAuthenticator.Jsii$Default {
        /**
         * Built by the jsii runtime around an existing JavaScript object. Both methods come from
         * the Jsii$Default defaults.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }

    /**
     * A proxy to this interface that's used in {@link software.amazon.jsii.JsiiObjectRef} when one of the property or
     * method parameters have this type.
     */
    interface Jsii$Default extends IAuthenticator {

        /**
         * Returns the environment variables that'll be added to the lambda function
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.Map<java.lang.String, java.lang.String> environmentVariables() {
            // The returned map is read-only. Putting or removing an entry throws
            // UnsupportedOperationException, so copy it before merging in other variables.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[0]));
        }

        /**
         * Add IAM permissions so that function can authenticate
         */
        @Override
        default void grantAuthenticate(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
            // A null function fails here with "lambdaFunction is required" instead of being passed
            // to the JavaScript side.
            software.amazon.jsii.Kernel.call(this, "grantAuthenticate", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
        }
    }
}
