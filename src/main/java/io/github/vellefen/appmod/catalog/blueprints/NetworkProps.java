/*
 * Carries optional VPC settings for a network stack as an immutable value that can pass between
 * Java and the JavaScript runtime behind jsii. Callers fill a Builder through chained setters and
 * call build(), which copies every field into a Jsii$Proxy. The runtime can instead create a proxy
 * from an object reference, reading each property by name. Every property may be left unset: the
 * interface defaults all return null, and the proxy serializes, compares and hashes with null
 * treated as absent.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * The properties for Network stack, largely parameters for CDK VPC
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.NetworkProps")
@software.amazon.jsii.Jsii.Proxy(NetworkProps.Jsii$Proxy.class)
public interface NetworkProps extends software.amazon.jsii.JsiiSerializable {

    /**
     * An existing VPC to use.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.IVpc getExistingVpc() {
        // Every getter on the interface defaults to null, so an implementation that overrides none
        // of them describes a network with nothing configured; null here means unset rather than
        // an explicit choice.
        return null;
    }

    /**
     * The IP address manager of this VPC.
     * <p>
     * The IP Address Manager allows more flexible IP configuration and deployment
     * methods
     * compared to supplying a single CIDR range. See the `IIpAddresses` class for
     * implementations.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.IIpAddresses getIpAddresses() {
        return null;
    }

    /**
     * Define the maximum number of AZs to use in this region.
     */
    default @org.jetbrains.annotations.Nullable Number getMaxAzs() {
        return null;
    }

    /**
     * NAT providers.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.NatProvider getNatGatewayProvider() {
        return null;
    }

    /**
     * The number of NAT Gateways/Instances to create.
     */
    default @org.jetbrains.annotations.Nullable Number getNatGateways() {
        return null;
    }

    /**
     * NatGateway Subnet Selection.
     * <p>
     * Select the subnets which you would
     * like to deploy the NatGateways into.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.ec2.SubnetSelection getNatGatewaySubnets() {
        return null;
    }

    /**
     * The "private" setting of the network.
     */
    default @org.jetbrains.annotations.Nullable Boolean getPrivateValue() {
        return null;
    }

    /**
     * Configure the subnets to build for each AZ.
     * <p>
     * Each entry in this list configures a Subnet Group; each group will contain a
     * subnet for each AZ, and all
     * subnets in a group will have the same properties.
     */
    default @org.jetbrains.annotations.Nullable java.util.List<software.amazon.awscdk.services.ec2.SubnetConfiguration> getSubnetConfiguration() {
        return null;
    }

    /**
     * The vpc name.
     */
    default @org.jetbrains.annotations.Nullable String getVpcName() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link NetworkProps}
     */
    static Builder builder() {
        // Each call returns a fresh, empty builder, so builders are never shared between callers.
        return new Builder();
    }

    /**
     * A builder for {@link NetworkProps}
     */
    final class Builder implements software.amazon.jsii.Builder<NetworkProps> {
        /**
         * Fields are package-private so the proxy constructor can read them directly; each stays
         * null until its setter is called, and build() applies no validation and no defaults.
         */
        software.amazon.awscdk.services.ec2.IVpc existingVpc;
        software.amazon.awscdk.services.ec2.IIpAddresses ipAddresses;
        Number maxAzs;
        software.amazon.awscdk.services.ec2.NatProvider natGatewayProvider;
        Number natGateways;
        software.amazon.awscdk.services.ec2.SubnetSelection natGatewaySubnets;
        Boolean privateValue;
        java.util.List<software.amazon.awscdk.services.ec2.SubnetConfiguration> subnetConfiguration;
        String vpcName;
        /**
         * Every setter overwrites the previous value and returns the same builder for chaining;
         * passing null clears a value set earlier, so maxAzs(3).maxAzs(null) builds with no max-AZ
         * setting.
         */
        public Builder existingVpc(software.amazon.awscdk.services.ec2.IVpc existingVpc) {
            this.existingVpc = existingVpc;
            return this;
        }

        public Builder ipAddresses(software.amazon.awscdk.services.ec2.IIpAddresses ipAddresses) {
            this.ipAddresses = ipAddresses;
            return this;
        }

        public Builder maxAzs(Number maxAzs) {
            this.maxAzs = maxAzs;
            return this;
        }

        public Builder natGatewayProvider(software.amazon.awscdk.services.ec2.NatProvider natGatewayProvider) {
            this.natGatewayProvider = natGatewayProvider;
            return this;
        }

        public Builder natGateways(Number natGateways) {
            this.natGateways = natGateways;
            return this;
        }

        public Builder natGatewaySubnets(software.amazon.awscdk.services.ec2.SubnetSelection natGatewaySubnets) {
            this.natGatewaySubnets = natGatewaySubnets;
            return this;
        }

        public Builder privateValue(Boolean privateValue) {
            this.privateValue = privateValue;
            return this;
        }

        /**
         * The unchecked cast lets a list of any SubnetConfiguration subtype be stored under the
         * field's type; the list reference itself is kept rather than copied, so the built props
         * see later changes made to that list.
         */
        public Builder subnetConfiguration(java.util.List<? extends software.amazon.awscdk.services.ec2.SubnetConfiguration> subnetConfiguration) {
            this.subnetConfiguration = (java.util.List<software.amazon.awscdk.services.ec2.SubnetConfiguration>) subnetConfiguration;
            return this;
        }

        public Builder vpcName(String vpcName) {
            this.vpcName = vpcName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link NetworkProps}
         */
        @Override
        public NetworkProps build() {
            // Calling build() twice yields two separate proxies holding the same field values, and
            // those two proxies compare equal.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link NetworkProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements NetworkProps {
        private final software.amazon.awscdk.services.ec2.IVpc existingVpc;
        private final software.amazon.awscdk.services.ec2.IIpAddresses ipAddresses;
        private final Number maxAzs;
        private final software.amazon.awscdk.services.ec2.NatProvider natGatewayProvider;
        private final Number natGateways;
        private final software.amazon.awscdk.services.ec2.SubnetSelection natGatewaySubnets;
        private final Boolean privateValue;
        private final java.util.List<software.amazon.awscdk.services.ec2.SubnetConfiguration> subnetConfiguration;
        private final String vpcName;

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Fields are copied as given with no null checks, so any subset of the properties,
            // including none, may be set.
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.existingVpc = builder.existingVpc;
            this.ipAddresses = builder.ipAddresses;
            this.maxAzs = builder.maxAzs;
            this.natGatewayProvider = builder.natGatewayProvider;
            this.natGateways = builder.natGateways;
            this.natGatewaySubnets = builder.natGatewaySubnets;
            this.privateValue = builder.privateValue;
            this.subnetConfiguration = builder.subnetConfiguration;
            this.vpcName = builder.vpcName;
        }

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Used when the runtime hands over an existing object: each property is fetched by its
            // wire name, and each name must stay in step with the keys written in $jsii$toJson.
            super(objRef);
            this.existingVpc = this.jsiiGet("existingVpc", software.amazon.awscdk.services.ec2.IVpc.class);
            this.ipAddresses = this.jsiiGet("ipAddresses", software.amazon.awscdk.services.ec2.IIpAddresses.class);
            this.maxAzs = this.jsiiGet("maxAzs", Number.class);
            this.natGatewayProvider = this.jsiiGet("natGatewayProvider", software.amazon.awscdk.services.ec2.NatProvider.class);
            this.natGateways = this.jsiiGet("natGateways", Number.class);
            this.natGatewaySubnets = this.jsiiGet("natGatewaySubnets", software.amazon.awscdk.services.ec2.SubnetSelection.class);
            // The wire name is "private", a reserved word in Java, so the Java side names the
            // property privateValue; this is the only property whose key differs from its Java
            // name.
            this.privateValue = this.jsiiGet("private", Boolean.class);
            // A list needs a NativeType descriptor rather than a plain Class, so that the element
            // type SubnetConfiguration is known when each entry is converted.
            this.subnetConfiguration = this.jsiiGet("subnetConfiguration", software.amazon.jsii.NativeType.listOf(software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.SubnetConfiguration.class)));
            this.vpcName = this.jsiiGet("vpcName", String.class);
        }

        @Override
        public final software.amazon.awscdk.services.ec2.IVpc getExistingVpc() {
            // Getters are final and return the stored references exactly as held, with no copying.
            return this.existingVpc;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.IIpAddresses getIpAddresses() {
            return this.ipAddresses;
        }

        @Override
        public final Number getMaxAzs() {
            return this.maxAzs;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.NatProvider getNatGatewayProvider() {
            return this.natGatewayProvider;
        }

        @Override
        public final Number getNatGateways() {
            return this.natGateways;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.SubnetSelection getNatGatewaySubnets() {
            return this.natGatewaySubnets;
        }

        @Override
        public final Boolean getPrivateValue() {
            return this.privateValue;
        }

        @Override
        public final java.util.List<software.amazon.awscdk.services.ec2.SubnetConfiguration> getSubnetConfiguration() {
            return this.subnetConfiguration;
        }

        @Override
        public final String getVpcName() {
            return this.vpcName;
        }

        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            // Builds the wrapper shape {"$jsii.struct": {"fqn": ..., "data": {...}}}, which tags
            // the property values with this struct's fully qualified name.
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            // Each property is written only when it is non-null, so unset properties are absent
            // from data rather than written as JSON null; with only maxAzs(2) set, data is
            // {"maxAzs": 2}.
            if (this.getExistingVpc() != null) {
                data.set("existingVpc", om.valueToTree(this.getExistingVpc()));
            }
            if (this.getIpAddresses() != null) {
                data.set("ipAddresses", om.valueToTree(this.getIpAddresses()));
            }
            if (this.getMaxAzs() != null) {
                data.set("maxAzs", om.valueToTree(this.getMaxAzs()));
            }
            if (this.getNatGatewayProvider() != null) {
                data.set("natGatewayProvider", om.valueToTree(this.getNatGatewayProvider()));
            }
            if (this.getNatGateways() != null) {
                data.set("natGateways", om.valueToTree(this.getNatGateways()));
            }
            if (this.getNatGatewaySubnets() != null) {
                data.set("natGatewaySubnets", om.valueToTree(this.getNatGatewaySubnets()));
            }
            if (this.getPrivateValue() != null) {
                // Written under "private" so that it matches the key read back in the
                // object-reference constructor.
                data.set("private", om.valueToTree(this.getPrivateValue()));
            }
            if (this.getSubnetConfiguration() != null) {
                data.set("subnetConfiguration", om.valueToTree(this.getSubnetConfiguration()));
            }
            if (this.getVpcName() != null) {
                data.set("vpcName", om.valueToTree(this.getVpcName()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // The fqn matches the name in the @Jsii annotation on the interface, tying the data to
            // this struct type.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.NetworkProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // The exact getClass() check means only another Jsii$Proxy can be equal; a different
            // implementation of NetworkProps with the same values compares unequal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Each field is compared null-safely: two nulls match, null against a value does not,
            // and otherwise the value's own equals decides, so two builds with nothing set are
            // equal.
            if (this.existingVpc != null ? !this.existingVpc.equals(that.existingVpc) : that.existingVpc != null) return false;
            if (this.ipAddresses != null ? !this.ipAddresses.equals(that.ipAddresses) : that.ipAddresses != null) return false;
            if (this.maxAzs != null ? !this.maxAzs.equals(that.maxAzs) : that.maxAzs != null) return false;
            if (this.natGatewayProvider != null ? !this.natGatewayProvider.equals(that.natGatewayProvider) : that.natGatewayProvider != null) return false;
            if (this.natGateways != null ? !this.natGateways.equals(that.natGateways) : that.natGateways != null) return false;
            if (this.natGatewaySubnets != null ? !this.natGatewaySubnets.equals(that.natGatewaySubnets) : that.natGatewaySubnets != null) return false;
            if (this.privateValue != null ? !this.privateValue.equals(that.privateValue) : that.privateValue != null) return false;
            // List equality is element by element in order, so the same subnet configurations in a
            // different order make the props unequal.
            if (this.subnetConfiguration != null ? !this.subnetConfiguration.equals(that.subnetConfiguration) : that.subnetConfiguration != null) return false;
            return this.vpcName != null ? this.vpcName.equals(that.vpcName) : that.vpcName == null;
        }

        @Override
        public final int hashCode() {
            // Combines the field hashes in declaration order with multiplier 31, using 0 for null,
            // so equal props always hash alike; with every field null the result is 0, and with
            // only vpcName set to "a" the earlier steps all stay 0 and the result is 97, the hash
            // of "a".
            int result = this.existingVpc != null ? this.existingVpc.hashCode() : 0;
            result = 31 * result + (this.ipAddresses != null ? this.ipAddresses.hashCode() : 0);
            result = 31 * result + (this.maxAzs != null ? this.maxAzs.hashCode() : 0);
            result = 31 * result + (this.natGatewayProvider != null ? this.natGatewayProvider.hashCode() : 0);
            result = 31 * result + (this.natGateways != null ? this.natGateways.hashCode() : 0);
            result = 31 * result + (this.natGatewaySubnets != null ? this.natGatewaySubnets.hashCode() : 0);
            result = 31 * result + (this.privateValue != null ? this.privateValue.hashCode() : 0);
            result = 31 * result + (this.subnetConfiguration != null ? this.subnetConfiguration.hashCode() : 0);
            result = 31 * result + (this.vpcName != null ? this.vpcName.hashCode() : 0);
            return result;
        }
    }
}
