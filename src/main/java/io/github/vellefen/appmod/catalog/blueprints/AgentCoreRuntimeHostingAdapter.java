/*
 * Wraps a hosting adapter whose logic lives on the JS side of the jsii runtime. Each public
 * constructor registers a matching remote object through the JsiiEngine, and deploy and
 * getServicePrincipal forward to it through the Kernel. The nested Builder collects optional
 * settings in a props builder that it creates lazily. It passes the built props, or null if no
 * setter was called, to the public constructor. The class declares no fields of its own; all state
 * sits behind its object reference.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiEngine;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Deploys agent infrastructure to Amazon Bedrock AgentCore Runtime.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.AgentCoreRuntimeHostingAdapter")
public class AgentCoreRuntimeHostingAdapter extends JsiiObject implements IHostingAdapter {

    /**
     * Used when the kernel hands back an existing JS-side object, so no new remote object is
     * created.
     */
    protected AgentCoreRuntimeHostingAdapter(final JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Passes the mode straight to the base class; the public constructors below use JSII mode and
     * then create the remote object themselves.
     */
    protected AgentCoreRuntimeHostingAdapter(final JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public AgentCoreRuntimeHostingAdapter(final @Nullable AgentCoreRuntimeHostingAdapterProps props) {
        super(JsiiObject.InitializationMode.JSII);
        // props may be null and is passed through unchanged as the only constructor argument.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { props });
    }

    public AgentCoreRuntimeHostingAdapter() {
        super(JsiiObject.InitializationMode.JSII);
        // With an empty argument array, the JS-side constructor receives no props.
        JsiiEngine.getInstance().createNewObject(this, new Object[] { });
    }

    /**
     * Deploy agent infrastructure to AgentCore Runtime.
     */
    @Override
    public @NotNull AgentHostingResult deploy(@NotNull final AgentHostingConfig config) {
        // A null config fails here with NullPointerException before any kernel call; the kernel
        // converts the reply into an AgentHostingResult.
        return Kernel.call(this, "deploy", NativeType.forClass(AgentHostingResult.class), new Object[] { Objects.requireNonNull(config, "config is required") });
    }

    /**
     * Service principal for IAM trust.
     */
    @Override
    public @NotNull software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal() {
        // Read from the kernel on every call rather than cached in a field.
        return Kernel.get(this, "servicePrincipal", NativeType.forClass(software.amazon.awscdk.services.iam.ServicePrincipal.class));
    }

    /**
     * A fluent builder for {@link io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapter}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapter> {
        /**
         * Stays null until the first setter runs, which lets build() tell an untouched builder
         * from a configured one.
         */
        private io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapterProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         */
        public static Builder create() {
            return new Builder();
        }
        private Builder() {
        }

        /**
         * containerImageUri.
         * @param containerImageUri Optional prebuilt container image URI.
         * @return {@code this}
         */
        public Builder containerImageUri(final java.lang.String containerImageUri) {
            // Every setter writes into the one shared props builder, and a repeated call
            // overwrites the earlier value.
            this.props().containerImageUri(containerImageUri);
            return this;
        }

        /**
         * customJwtAuthorizer.
         * @param customJwtAuthorizer Customer JWT authorizer configuration.
         * @return {@code this}
         */
        public Builder customJwtAuthorizer(final io.github.vellefen.appmod.catalog.blueprints.AgentCoreJwtAuthorizerConfig customJwtAuthorizer) {
            this.props().customJwtAuthorizer(customJwtAuthorizer);
            return this;
        }

        /**
         * endpointName.
         * @param endpointName Runtime endpoint name.
         * @return {@code this}
         */
        public Builder endpointName(final java.lang.String endpointName) {
            this.props().endpointName(endpointName);
            return this;
        }

        /**
         * networkMode.
         * @param networkMode Network mode.
         * @return {@code this}
         */
        public Builder networkMode(final java.lang.String networkMode) {
            this.props().networkMode(networkMode);
            return this;
        }

        /**
         * protocolConfiguration.
         * @param protocolConfiguration Protocol configuration.
         * @return {@code this}
         */
        public Builder protocolConfiguration(final java.lang.String protocolConfiguration) {
            this.props().protocolConfiguration(protocolConfiguration);
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link AgentCoreRuntimeHostingAdapter}
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapter build() {
            // If no setter was called this passes null, so the adapter is created with no props
            // object at all rather than an empty one.
            return new io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapter(
                this.props != null ? this.props.build() : null
            );
        }

        /**
         * Creates the props builder on first use, so all setters after that write into the same
         * instance.
         */
        private io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapterProps.Builder props() {
            if (this.props == null) {
                this.props = new io.github.vellefen.appmod.catalog.blueprints.AgentCoreRuntimeHostingAdapterProps.Builder();
            }
            return this.props;
        }
    }
}
