package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

/**
 * A virtual private cloud for deploying AWS CDK blueprints.
 */
@Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.Network")
public class Network extends software.constructs.Construct {

    /**
     * Wraps an existing jsii object and creates no new construct.
     */
    protected Network(final software.amazon.jsii.JsiiObjectRef objRef) {
        super(objRef);
    }

    /**
     * Lets a subclass choose how the backing jsii object is set up.
     */
    protected Network(final software.amazon.jsii.JsiiObject.InitializationMode initializationMode) {
        super(initializationMode);
    }

    public Network(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.Nullable NetworkProps props) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // scope and id must not be null. props may be null and is forwarded as given.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), props });
    }

    public Network(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull String id) {
        super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
        // props is left out of the argument array rather than passed as null.
        software.amazon.jsii.JsiiEngine.getInstance().createNewObject(this, new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required") });
    }

    public static @org.jetbrains.annotations.NotNull Network useExistingVPCFromLookup(final @org.jetbrains.annotations.NotNull software.constructs.Construct scope, final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.VpcLookupOptions options) {
        // All three arguments are required. The resulting Network is built on the jsii side from
        // the lookup options.
        return software.amazon.jsii.JsiiObject.jsiiStaticCall(Network.class, "useExistingVPCFromLookup", software.amazon.jsii.NativeType.forClass(Network.class), new Object[] { java.util.Objects.requireNonNull(scope, "scope is required"), java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(options, "options is required") });
    }

    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.SubnetSelection applicationSubnetSelection() {
        // Called on the jsii side each time; the selection is not cached in Java.
        return software.amazon.jsii.Kernel.call(this, "applicationSubnetSelection", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.SubnetSelection.class));
    }

    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.InterfaceVpcEndpoint createServiceEndpoint(final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.InterfaceVpcEndpointService service, final @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.IPeer peer) {
        // id and service must not be null. peer is optional and forwarded as given, null included.
        return software.amazon.jsii.Kernel.call(this, "createServiceEndpoint", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.InterfaceVpcEndpoint.class), new Object[] { java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(service, "service is required"), peer });
    }

    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.InterfaceVpcEndpoint createServiceEndpoint(final @org.jetbrains.annotations.NotNull String id, final @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.InterfaceVpcEndpointService service) {
        // peer is left out of the argument array rather than passed as null.
        return software.amazon.jsii.Kernel.call(this, "createServiceEndpoint", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.InterfaceVpcEndpoint.class), new Object[] { java.util.Objects.requireNonNull(id, "id is required"), java.util.Objects.requireNonNull(service, "service is required") });
    }

    /**
     * The VPC.
     */
    public @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.IVpc getVpc() {
        // Read through the kernel on every call.
        return software.amazon.jsii.Kernel.get(this, "vpc", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.IVpc.class));
    }

    /**
     * A builder for {@link Network}.
     */
    public static final class Builder implements software.amazon.jsii.Builder<Network> {
        /**
         * scope and id are not checked here. A null value fails with a NullPointerException only
         * when build() calls the Network constructor.
         */
        private final software.constructs.Construct scope;
        private final String id;
        /**
         * Stays null until a setter is called; props() then creates it.
         */
        private NetworkProps.Builder props;

        /**
         * @return a new instance of {@link Builder}.
         * @param scope - {@link software.constructs.Construct} This parameter is required.
         * @param id - {@link java.lang.String} This parameter is required.
         */
        public static Builder create(final software.constructs.Construct scope, final java.lang.String id) {
            return new Builder(scope, id);
        }

        private Builder(final software.constructs.Construct scope, final java.lang.String id) {
            this.scope = scope;
            this.id = id;
        }

        /**
         * (optional) Existing vpc This is useful when independent VPCs are used across multiple constructs.
         * @param existingVpc (optional) Existing vpc This is useful when independent VPCs are used across multiple constructs.
         * @return {@code this}
         */
        public Builder existingVpc(final software.amazon.awscdk.services.ec2.@org.jetbrains.annotations.NotNull IVpc existingVpc) {
            // Each setter creates the props builder on first use, so calling any setter makes
            // build() pass props.
            this.props().existingVpc(existingVpc);
            return this;
        }

        /**
         * Configure the VPC IP Addresses using a CIDR range, e.g. `"10.1.0.0/16"` or as an exact set of subnet CIDRs, `["10.1.1.0/24", "10.1.2.0/24", "10.1.3.0/24"]`.
         *
         * @param ipAddresses IP Addresses.
         *
         * Use this to customize the subnets with IP Address CIDR ranges.
         *
         * Example:
         * ```typescript
         * const network = new Network(new App(), 'Stack1', {
         *   ipAddresses: IpAddresses.cidr('10.1.0.0/16')
         * })
         * ```
         * @return {@code this}
         */
        public Builder ipAddresses(final software.amazon.awscdk.services.ec2.@org.jetbrains.annotations.NotNull IIpAddresses ipAddresses) {
            this.props().ipAddresses(ipAddresses);
            return this;
        }

        /**
         * @param maxAzs The maximum number of Availability Zones in the region to spread the subnets across.
         * @return {@code this}
         */
        public Builder maxAzs(final java.lang.@org.jetbrains.annotations.NotNull Number maxAzs) {
            this.props().maxAzs(maxAzs);
            return this;
        }

        /**
         * @param natGatewayProvider What type of NAT provider to use.
         * <p>
         * You can choose between NAT gateways or NAT instances.
         * @return {@code this}
         */
        public Builder natGatewayProvider(final software.amazon.awscdk.services.ec2.@org.jetbrains.annotations.NotNull NatProvider natGatewayProvider) {
            this.props().natGatewayProvider(natGatewayProvider);
            return this;
        }

        /**
         * @param natGateways The maximum number of NAT Gateways to use.
         * @return {@code this}
         */
        public Builder natGateways(final java.lang.@org.jetbrains.annotations.NotNull Number natGateways) {
            this.props().natGateways(natGateways);
            return this;
        }

        /**
         * @param natGatewaySubnets Subnets to place NAT Gateways into.
         * @return {@code this}
         */
        public Builder natGatewaySubnets(final software.amazon.awscdk.services.ec2.@org.jetbrains.annotations.NotNull SubnetSelection natGatewaySubnets) {
            this.props().natGatewaySubnets(natGatewaySubnets);
            return this;
        }

        /**
         * @param privateValue Normally, the network will create private subnets connected to NAT gateways in each of the public subnets.
         *
         * If this is set to false, the network will be deployed with no NAT gateways or private subnets.
         * @return {@code this}
         */
        public Builder privateValue(final java.lang.@org.jetbrains.annotations.NotNull Boolean privateValue) {
            this.props().privateValue(privateValue);
            return this;
        }

        /**
         * @param subnetConfiguration Configure the subnets to build for each AZ.
         * <p>
         * Each entry in this list configures a Subnet Group; each group will contain a
         * subnet for each Availability Zone.
         * @return {@code this}
         */
        public Builder subnetConfiguration(final java.util.@org.jetbrains.annotations.NotNull List<? extends software.amazon.awscdk.services.ec2.SubnetConfiguration> subnetConfiguration) {
            this.props().subnetConfiguration(subnetConfiguration);
            return this;
        }

        /**
         * @param vpcName The name of the VPC.
         * @return {@code this}
         */
        public Builder vpcName(final java.lang.@org.jetbrains.annotations.Nullable String vpcName) {
            // Passing null here still creates the props builder, so build() then passes a props
            // object with no name rather than null.
            this.props().vpcName(vpcName);
            return this;
        }

        /**
         * @returns a newly built instance of {@link Network}.
         */
        @Override
        public Network build() {
            // When no setter was called, props is null and the constructor receives null props.
            return new Network(
                this.scope,
                this.id,
                this.props != null ? this.props.build() : null
            );
        }

        // Created on first use, so build() passes no props when nothing was set.
        private NetworkProps.Builder props() {
            if (this.props == null) {
                this.props = new NetworkProps.Builder();
            }
            return this.props;
        }
    }
}
