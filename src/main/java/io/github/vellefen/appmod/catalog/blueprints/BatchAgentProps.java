/*
 * Holds the settings of a batch agent as an immutable value and carries them across the jsii
 * boundary. Callers fill a Builder whose setters only store references, and build() passes the
 * Builder to the Jsii$Proxy constructor, which copies every field and rejects a missing prompt,
 * agentDefinition or agentName. A second proxy constructor serves values that already live in the
 * jsii runtime: it reads each property by its JSON name through the kernel. $jsii$toJson turns a
 * proxy into a tagged struct for the runtime, and equals and hashCode compare the same fourteen
 * fields, so two proxies built from identical settings are interchangeable as map keys.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Configuration properties for {@link BatchAgent}.
 */
@software.amazon.jsii.Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BatchAgentProps")
@software.amazon.jsii.Jsii.Proxy(BatchAgentProps.Jsii$Proxy.class)
public interface BatchAgentProps extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.appmod.catalog.blueprints.BaseAgentProps {

    /**
     * Required. System prompt / instruction for the agent.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getPrompt();

    /**
     * Whether this agent's response needs to be structured as JSON.
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getExpectJson() {
        // Returning null here means "not set". $jsii$toJson then leaves the expectJson key out
        // entirely rather than writing false.
        return null;
    }

    /**
     * How other agents or workflows invoke this agent.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.InvokeType getInvokeType() {
        // As with getExpectJson, null marks the setting as absent, and the serialized struct omits
        // the key.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BatchAgentProps}
     */
    static io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder builder() {
        // Each call returns a new, empty Builder, so builders never share state.
        return new io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder();
    }

    /**
     * A builder for {@link BatchAgentProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps> {
        /**
         * These fields are package-private so the Jsii$Proxy builder constructor can read them
         * directly. All of them start as null, and a setter called twice keeps only the last
         * value.
         */
        java.lang.String prompt;
        java.lang.Boolean expectJson;
        io.github.vellefen.appmod.catalog.blueprints.InvokeType invokeType;
        /**
         * agentDefinition and the fields below it back the getters that this interface inherits
         * from BaseAgentProps. The Builder flattens them next to the batch-specific fields above.
         */
        io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps agentDefinition;
        java.lang.String agentName;
        software.amazon.awscdk.services.lambda.Architecture agentArchitecture;
        java.lang.Boolean enableObservability;
        software.amazon.awscdk.services.kms.Key encryptionKey;
        io.github.vellefen.appmod.catalog.blueprints.Network network;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal;
        io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        java.lang.String metricNamespace;
        java.lang.String metricServiceName;

        /**
         * Required. System prompt / instruction for the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder prompt(java.lang.String prompt) {
            // Nothing is checked here, and null is accepted. A missing prompt only fails later, in
            // build(), with "prompt is required".
            this.prompt = prompt;
            return this;
        }

        /**
         * Whether this agent's response needs to be structured as JSON.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder expectJson(java.lang.Boolean expectJson) {
            // A Boolean rather than a boolean gives three states. Null means unset and is omitted
            // from JSON, while an explicit false is still serialized.
            this.expectJson = expectJson;
            return this;
        }

        /**
         * How other agents or workflows invoke this agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder invokeType(io.github.vellefen.appmod.catalog.blueprints.InvokeType invokeType) {
            // Stored as given; a null value leaves the key out of the serialized struct.
            this.invokeType = invokeType;
            return this;
        }

        /**
         * Required. Agent model and prompts.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder agentDefinition(io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps agentDefinition) {
            // Required, but enforced only at build() time through requireNonNull in the proxy
            // constructor.
            this.agentDefinition = agentDefinition;
            return this;
        }

        /**
         * Required. Name of the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder agentName(java.lang.String agentName) {
            // Required like agentDefinition. Its null check in the proxy runs third, after prompt
            // and agentDefinition.
            this.agentName = agentName;
            return this;
        }

        /**
         * Optional. Lambda architecture for the agent function.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder agentArchitecture(software.amazon.awscdk.services.lambda.Architecture agentArchitecture) {
            // Optional. When left null, no agentArchitecture key is sent, so any default comes
            // from the construct that consumes these props.
            this.agentArchitecture = agentArchitecture;
            return this;
        }

        /**
         * Optional. Enable CloudWatch observability for the agent Lambda function.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder enableObservability(java.lang.Boolean enableObservability) {
            // Optional tri-state flag, handled like expectJson: null is omitted, and true or false
            // are sent as given.
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Optional. KMS key for encrypting agent resources.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder encryptionKey(software.amazon.awscdk.services.kms.Key encryptionKey) {
            // The builder keeps the very Key reference passed in. Equality of two proxies later
            // depends on Key.equals for this field.
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Optional. Network configuration for the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder network(io.github.vellefen.appmod.catalog.blueprints.Network network) {
            // Optional; a null network is neither checked nor serialized.
            this.network = network;
            return this;
        }

        /**
         * Optional. Removal policy for resources.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            // Optional; stored as passed and serialized only when non-null.
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Optional. The service principal for the agent.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder servicePrincipal(software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal) {
            // Optional; compared with equals in the proxy, so two proxies with distinct principal
            // objects are equal only if ServicePrincipal.equals says so.
            this.servicePrincipal = servicePrincipal;
            return this;
        }

        /**
         * Optional. Data protection settings for the agent's log group.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder logGroupDataProtection(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
            // Optional nested settings object; serialized through the shared jsii mapper only when
            // set.
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Optional. Custom CloudWatch namespace for agent metrics.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder metricNamespace(java.lang.String metricNamespace) {
            // Optional; like the other metric setting, it is omitted from JSON when null.
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Optional. Custom service name for agent metrics.
         */
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder metricServiceName(java.lang.String metricServiceName) {
            // Last setter; like the others, it returns this so calls can be chained in any order.
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BatchAgentProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps build() {
            // The proxy copies the builder's current field values, so later setter calls on the
            // same builder do not change an instance that was already built. The builder can also
            // be reused to build again. A missing required field raises NullPointerException, and
            // the checks run in the order prompt, agentDefinition, agentName, so only the first
            // gap is reported.
            return new io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BatchAgentProps}
     */
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps {
        /**
         * All fields are final and assigned once in one of the two constructors. The getters
         * therefore always return the values captured at construction.
         */
        private final java.lang.String prompt;
        private final java.lang.Boolean expectJson;
        private final io.github.vellefen.appmod.catalog.blueprints.InvokeType invokeType;
        private final io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps agentDefinition;
        private final java.lang.String agentName;
        private final software.amazon.awscdk.services.lambda.Architecture agentArchitecture;
        private final java.lang.Boolean enableObservability;
        private final software.amazon.awscdk.services.kms.Key encryptionKey;
        private final io.github.vellefen.appmod.catalog.blueprints.Network network;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.services.iam.ServicePrincipal servicePrincipal;
        private final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        private final java.lang.String metricNamespace;
        private final java.lang.String metricServiceName;

        /**
         * Used when the value comes from the jsii runtime. Each property is fetched once, eagerly,
         * by its JSON key and converted to the named Java class. Unlike the builder path, this
         * constructor runs no required-field checks.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.prompt = software.amazon.jsii.Kernel.get(this, "prompt", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.expectJson = software.amazon.jsii.Kernel.get(this, "expectJson", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.invokeType = software.amazon.jsii.Kernel.get(this, "invokeType", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.InvokeType.class));
            this.agentDefinition = software.amazon.jsii.Kernel.get(this, "agentDefinition", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps.class));
            this.agentName = software.amazon.jsii.Kernel.get(this, "agentName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.agentArchitecture = software.amazon.jsii.Kernel.get(this, "agentArchitecture", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.lambda.Architecture.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
            this.network = software.amazon.jsii.Kernel.get(this, "network", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.Network.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.servicePrincipal = software.amazon.jsii.Kernel.get(this, "servicePrincipal", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.iam.ServicePrincipal.class));
            this.logGroupDataProtection = software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.class));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.metricServiceName = software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Passes the same JSII initialization mode that BatchAgent's public constructor uses, then
         * copies the builder's fields one by one.
         */
        protected Jsii$Proxy(final io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The three requireNonNull calls are the only validation in this file. Removing them
            // would let a null prompt, agentDefinition or agentName reach equals and hashCode,
            // which dereference these fields without a null check.
            this.prompt = java.util.Objects.requireNonNull(builder.prompt, "prompt is required");
            this.expectJson = builder.expectJson;
            this.invokeType = builder.invokeType;
            this.agentDefinition = java.util.Objects.requireNonNull(builder.agentDefinition, "agentDefinition is required");
            this.agentName = java.util.Objects.requireNonNull(builder.agentName, "agentName is required");
            this.agentArchitecture = builder.agentArchitecture;
            this.enableObservability = builder.enableObservability;
            this.encryptionKey = builder.encryptionKey;
            this.network = builder.network;
            this.removalPolicy = builder.removalPolicy;
            this.servicePrincipal = builder.servicePrincipal;
            this.logGroupDataProtection = builder.logGroupDataProtection;
            this.metricNamespace = builder.metricNamespace;
            this.metricServiceName = builder.metricServiceName;
        }

        /**
         * Each getter returns the stored field directly, with no lazy kernel lookup, because the
         * objRef constructor has already fetched everything.
         */
        @Override
        public final java.lang.String getPrompt() {
            return this.prompt;
        }

        @Override
        public final java.lang.Boolean getExpectJson() {
            return this.expectJson;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.InvokeType getInvokeType() {
            return this.invokeType;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.AgentDefinitionProps getAgentDefinition() {
            return this.agentDefinition;
        }

        @Override
        public final java.lang.String getAgentName() {
            return this.agentName;
        }

        @Override
        public final software.amazon.awscdk.services.lambda.Architecture getAgentArchitecture() {
            return this.agentArchitecture;
        }

        @Override
        public final java.lang.Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final software.amazon.awscdk.services.kms.Key getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.Network getNetwork() {
            return this.network;
        }

        @Override
        public final software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final software.amazon.awscdk.services.iam.ServicePrincipal getServicePrincipal() {
            return this.servicePrincipal;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps getLogGroupDataProtection() {
            return this.logGroupDataProtection;
        }

        @Override
        public final java.lang.String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final java.lang.String getMetricServiceName() {
            return this.metricServiceName;
        }

        /**
         * Builds the wire form the jsii runtime expects for a struct.
         */
        @Override
        public JsonNode $jsii$toJson() {
            ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Required fields are written without a null guard. On the builder path, the proxy
            // constructor has already guaranteed they are non-null.
            data.set("prompt", om.valueToTree(this.getPrompt()));
            // Each optional field is added only when non-null, so unset settings produce no key at
            // all. For example, expectJson=false yields "expectJson": false, while null yields
            // nothing.
            if (this.getExpectJson() != null) {
                data.set("expectJson", om.valueToTree(this.getExpectJson()));
            }
            if (this.getInvokeType() != null) {
                data.set("invokeType", om.valueToTree(this.getInvokeType()));
            }
            data.set("agentDefinition", om.valueToTree(this.getAgentDefinition()));
            data.set("agentName", om.valueToTree(this.getAgentName()));
            if (this.getAgentArchitecture() != null) {
                data.set("agentArchitecture", om.valueToTree(this.getAgentArchitecture()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getEncryptionKey() != null) {
                data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            }
            if (this.getNetwork() != null) {
                data.set("network", om.valueToTree(this.getNetwork()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getServicePrincipal() != null) {
                data.set("servicePrincipal", om.valueToTree(this.getServicePrincipal()));
            }
            if (this.getLogGroupDataProtection() != null) {
                data.set("logGroupDataProtection", om.valueToTree(this.getLogGroupDataProtection()));
            }
            if (this.getMetricNamespace() != null) {
                data.set("metricNamespace", om.valueToTree(this.getMetricNamespace()));
            }
            if (this.getMetricServiceName() != null) {
                data.set("metricServiceName", om.valueToTree(this.getMetricServiceName()));
            }

            // The envelope wraps the data as {"$jsii.struct": {"fqn":
            // "@vellefen/cdk-appmod-catalog-blueprints.BatchAgentProps", "data": {...}}}. The fqn
            // matches the one in the @Jsii annotation on this interface.
            ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BatchAgentProps"));
            struct.set("data", data);

            ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * Compares all fourteen fields. An object of any other class, including another
         * implementation of BatchAgentProps, is never equal to a proxy.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Jsii$Proxy that = (io.github.vellefen.appmod.catalog.blueprints.BatchAgentProps.Jsii$Proxy) o;

            // The three required fields are compared with a direct equals call and no null guard,
            // which relies on the builder constructor's non-null checks.
            if (!prompt.equals(that.prompt)) return false;
            // The optional fields use a null-safe pattern. Two nulls count as equal, while null
            // and a value count as different: expectJson null vs FALSE returns false.
            if (this.expectJson != null ? !this.expectJson.equals(that.expectJson) : that.expectJson != null) return false;
            if (this.invokeType != null ? !this.invokeType.equals(that.invokeType) : that.invokeType != null) return false;
            if (!this.agentDefinition.equals(that.agentDefinition)) return false;
            if (!this.agentName.equals(that.agentName)) return false;
            if (this.agentArchitecture != null ? !this.agentArchitecture.equals(that.agentArchitecture) : that.agentArchitecture != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            if (this.encryptionKey != null ? !this.encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) return false;
            if (this.network != null ? !this.network.equals(that.network) : that.network != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.servicePrincipal != null ? !this.servicePrincipal.equals(that.servicePrincipal) : that.servicePrincipal != null) return false;
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            // The last comparison is returned directly instead of being followed by a separate
            // return true.
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        /**
         * Combines field hashes with the usual multiply-by-31 scheme, in the same field order as
         * equals, so equal proxies always hash alike. Null optionals contribute 0. For example, if
         * two proxies differ only in expectJson, null adds 0 at that step and Boolean.FALSE adds
         * 1237, so their hashes diverge.
         */
        @Override
        public final int hashCode() {
            // Starts from the prompt's hash without a null guard, consistent with prompt being
            // required.
            int result = this.prompt.hashCode();
            result = 31 * result + (this.expectJson != null ? this.expectJson.hashCode() : 0);
            result = 31 * result + (this.invokeType != null ? this.invokeType.hashCode() : 0);
            result = 31 * result + (this.agentDefinition.hashCode());
            result = 31 * result + (this.agentName.hashCode());
            result = 31 * result + (this.agentArchitecture != null ? this.agentArchitecture.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.encryptionKey != null ? this.encryptionKey.hashCode() : 0);
            result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.servicePrincipal != null ? this.servicePrincipal.hashCode() : 0);
            result = 31 * result + (this.logGroupDataProtection != null ? this.logGroupDataProtection.hashCode() : 0);
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
