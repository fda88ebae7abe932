package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Adapter interface for communication strategies
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.ICommunicationAdapter")
@software.amazon.jsii.Jsii.Proxy(ICommunicationAdapter.Jsii$Proxy.class)
public interface ICommunicationAdapter extends software.amazon.jsii.JsiiSerializable {

    /**
     * Attach the appropriate event handlers based on the strategy
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String attachToFunction(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction);

    /**
     * Grant necessary permissions for the strategy
     */
    void grantInvoke(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements ICommunicationAdapter.Jsii$Default {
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
    interface Jsii$Default extends ICommunicationAdapter {

        /**
         * Attach the appropriate event handlers based on the strategy
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.lang.String attachToFunction(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
            // The string returned by the JavaScript method is handed back as is. The NotNull
            // annotation is not checked at run time.
            return software.amazon.jsii.Kernel.call(this, "attachToFunction", software.amazon.jsii.NativeType.forClass(java.lang.String.class), new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
        }

        /**
         * Grant necessary permissions for the strategy
         */
        @Override
        default void grantInvoke(final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.lambda.IFunction lambdaFunction) {
            // Void call. The lambda function is checked for null before the kernel is reached.
            software.amazon.jsii.Kernel.call(this, "grantInvoke", software.amazon.jsii.NativeType.VOID, new Object[] { java.util.Objects.requireNonNull(lambdaFunction, "lambdaFunction is required") });
        }
    }
}
