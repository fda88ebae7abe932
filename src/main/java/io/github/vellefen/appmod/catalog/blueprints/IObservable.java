package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Implemented by resources that expose observability metrics and logging settings.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IObservable")
@software.amazon.jsii.Jsii.Proxy(IObservable.Jsii$Proxy.class)
public interface IObservable extends software.amazon.jsii.JsiiSerializable {

    /**
     * Configuration for CloudWatch Logs data protection.
     */
    @org.jetbrains.annotations.NotNull
    io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps getLogGroupDataProtection();

    /**
     * CloudWatch metric namespace for this resource's metrics.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getMetricNamespace();

    /**
     * CloudWatch metric service name identifying this resource.
     */
    @org.jetbrains.annotations.NotNull
    java.lang.String getMetricServiceName();

    /**
     * CloudWatch metrics for this resource.
     */
    @org.jetbrains.annotations.NotNull
    java.util.List<software.amazon.awscdk.services.cloudwatch.IMetric> metrics();

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IObservable.Jsii$Default {
        /**
         * Built by the jsii runtime around an existing JavaScript object. All members come from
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
    interface Jsii$Default extends IObservable {

        /**
         * Configuration for CloudWatch Logs data protection.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps getLogGroupDataProtection() {
            // Property read of logGroupDataProtection. The props object is returned without
            // wrapping or copying.
            return software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.class));
        }

        /**
         * CloudWatch metric namespace for this resource's metrics.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.lang.String getMetricNamespace() {
            // Property read of metricNamespace. Together with the service name it identifies where
            // the metrics are published.
            return software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * CloudWatch metric service name identifying this resource.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.lang.String getMetricServiceName() {
            // Property read of metricServiceName, the Java getter name without its "get" prefix.
            return software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * CloudWatch metrics for this resource.
         */
        @org.jetbrains.annotations.NotNull
        @Override
        default java.util.List<software.amazon.awscdk.services.cloudwatch.IMetric> metrics() {
            // Every call goes through the kernel to the JavaScript metrics method, and each result
            // is a new read-only list wrapper.
            return java.util.Collections.unmodifiableList(software.amazon.jsii.Kernel.call(this, "metrics", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.cloudwatch.IMetric.class)), new Object[0]));
        }
    }
}
