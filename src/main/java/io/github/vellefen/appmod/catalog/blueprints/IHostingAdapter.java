package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Implements how the agent will be hosted across multiple hosting strategies.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.IHostingAdapter")
@software.amazon.jsii.Jsii.Proxy(IHostingAdapter.Jsii$Proxy.class)
public interface IHostingAdapter extends software.amazon.jsii.JsiiSerializable {

    /**
     * In the proxies this is a read of the JavaScript property servicePrincipal, not a method
     * call.
     */
    @org.jetbrains.annotations.NotNull
    software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal();

    /**
     * Deploys the agent described by config and returns the hosting result. A null config fails
     * before the kernel is called.
     */
    @org.jetbrains.annotations.NotNull
    io.github.vellefen.appmod.catalog.blueprints.AgentHostingResult deploy(final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.AgentHostingConfig config);

    /**
     * A proxy class which represents a concrete javascript instance of this type.
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements IHostingAdapter.Jsii$Default {
        /**
         * Built by the jsii runtime around an existing JavaScript object. Both members come from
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
    interface Jsii$Default extends IHostingAdapter {

        @org.jetbrains.annotations.NotNull
        @Override
        default software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal() {
            // Kernel.get reads the property named servicePrincipal, without the "get" prefix of
            // the Java method.
            return software.amazon.jsii.Kernel.get(this, "servicePrincipal", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.ServicePrincipal.class));
        }

        @org.jetbrains.annotations.NotNull
        @Override
        default io.github.vellefen.appmod.catalog.blueprints.AgentHostingResult deploy(final @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.AgentHostingConfig config) {
            return software.amazon.jsii.Kernel.call(this, "deploy", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.AgentHostingResult.class), new Object[] { java.util.Objects.requireNonNull(config, "config is required") });
        }
    }
}
