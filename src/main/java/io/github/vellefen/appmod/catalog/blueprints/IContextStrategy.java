package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Deprecated along with its only method, which supplies environment variables for a Lambda
 * function.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IContextStrategy")
@software.amazon.jsii.Jsii.Proxy(IContextStrategy.Jsii$Proxy.class)
@java.lang.Deprecated
public interface IContextStrategy extends software.amazon.jsii.JsiiSerializable {

    /**
     * Returns the environment variables that'll be added to the lambda function
     */
    @java.lang.Deprecated
    @org.jetbrains.annotations.NotNull
    java.util.Map<java.lang.String, java.lang.String> environmentVariables();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IContextStrategy.Jsii$Default {
        /**
         * Built by the jsii runtime around an existing JavaScript object. The method comes from
         * the Jsii$Default default.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
        }
    }

    /**
     * A proxy to this interface that's used in {@link software.amazon.jsii.JsiiObjectRef} when one of the property or
     * method parameters have this type.
     */
    interface Jsii$Default extends IContextStrategy {

        /**
         * Returns the environment variables that'll be added to the lambda function
         */
        @java.lang.Deprecated
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.Map<java.lang.String, java.lang.String> environmentVariables() {
            // The returned map is read-only, and changing it throws UnsupportedOperationException.
            return java.util.Collections.unmodifiableMap(software.amazon.jsii.Kernel.call(this, "environmentVariables", software.amazon.jsii.NativeType.mapOf(software.amazon.jsii.NativeType.forClass(java.lang.String.class)), new Object[0]));
        }
    }
}
