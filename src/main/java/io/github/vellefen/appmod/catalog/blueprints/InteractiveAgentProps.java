/*
 * Holds the settings for a streaming interactive agent as an immutable value that can cross the
 * jsii bridge between Java and the JavaScript runtime. Callers fill a Builder, and build() copies
 * every value into a new Jsii$Proxy, which insists on agentDefinition and agentName and leaves the
 * other twenty-one properties nullable. A Jsii$Proxy can also be filled from an existing jsii
 * object reference, where each property is read by its wire name through Kernel.get. $jsii$toJson
 * turns the set properties into a typed struct envelope. equals and hashCode compare all
 * twenty-three stored fields so that two proxies with the same values match.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import software.amazon.awscdk.Duration;
import software.amazon.awscdk.RemovalPolicy;
import software.amazon.awscdk.services.iam.ServicePrincipal;
import software.amazon.awscdk.services.kms.Key;
import software.amazon.awscdk.services.lambda.Architecture;
import software.amazon.awscdk.services.s3.IBucket;
import software.amazon.jsii.Jsii;
import software.amazon.jsii.JsiiObject;
import software.amazon.jsii.JsiiObjectMapper;
import software.amazon.jsii.JsiiObjectRef;
import software.amazon.jsii.JsiiSerializable;
import software.amazon.jsii.Kernel;
import software.amazon.jsii.NativeType;

/**
 * Properties for InteractiveAgent (streaming).
 * <p>
 * NOTE: Works with StreamingAgent only.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.InteractiveAgentProps")
@Jsii.Proxy(InteractiveAgentProps.Jsii$Proxy.class)
public interface InteractiveAgentProps extends JsiiSerializable, BaseAgentProps {

    /**
     * Lambda architecture.
     * <p>
     * @default Architecture.ARM_64
     */
    default @Nullable Architecture getArchitecture() {
        // Returning null here lets an implementer leave the property unset. Jsii$Proxy overrides
        // every getter with a stored field, and a null field there means the key is left out of
        // the JSON that $jsii$toJson builds.
        return null;
    }

    /**
     * Custom authenticator.
     * <p>
     * @default FunctionUrlAuthorizer.awsIam()
     */
    default @Nullable IAuthenticator getAuthenticator() {
        return null;
    }

    /**
     * Communication adapter for external clients.
     * <p>
     * @default WebSocketAdapter configured with this agent
     */
    default @Nullable ICommunicationAdapter getCommunicationAdapter() {
        return null;
    }

    /**
     * Context strategy to use.
     * <p>
     * @default TruncationStrategy with 40 messages
     * @deprecated passed through to agent definition when possible.
     */
    @Deprecated
    default @Nullable IContextStrategy getContextStrategy() {
        // Like the other optional getters, a null result only marks the value as absent. This file
        // never derives a strategy from getMessageHistoryLimit, so the two values are stored and
        // serialized independently.
        return null;
    }

    /**
     * Hosting adapter (required for lifecycle management).
     * <p>
     * @default LambdaWebAdapter.streaming() - Required for streaming responses
     */
    default @Nullable IHostingAdapter getHostingAdapter() {
        return null;
    }

    /**
     * Lambda memory size in MB.
     * <p>
     * @default 512
     */
    default @Nullable Number getMemorySize() {
        return null;
    }

    /**
     * Message history limit for context management.
     * <p>
     * @default 40
     * @deprecated passed through to agent definition when possible.
     */
    @Deprecated
    default @Nullable Number getMessageHistoryLimit() {
        return null;
    }

    /**
     * Reserved Lambda concurrency.
     * <p>
     * @default - Unreserved (uses account's unreserved concurrency pool)
     */
    default @Nullable Number getReservedConcurrentExecutions() {
        return null;
    }

    /**
     * Bucket for session file storage. Mutually exclusive with sessionStore.
     * <p>
     * @default - Standard session store configuration
     */
    default @Nullable IBucket getSessionBucket() {
        // The builder and proxy store this separately from sessionStore, and nothing in this type
        // rejects an instance where both are set.
        return null;
    }

    /**
     * Session store for conversation persistence.
     * <p>
     * Mutually exclusive with sessionBucket.
     * @default SessionBucketStore with default configuration
     * @deprecated passed through to agent definition when possible.
     */
    @Deprecated
    default @Nullable ISessionStore getSessionStore() {
        return null;
    }

    /**
     * Session TTL.
     * <p>
     * @default Duration.days(7)
     */
    default @Nullable Duration getSessionTTL() {
        // The getter is spelled getSessionTTL and the wire key is "sessionTTL", but the builder
        // method and the fields use sessionTtl. Keep the Kernel.get key and the $jsii$toJson key
        // matching the getter's spelling when either one is edited.
        return null;
    }

    /**
     * Lambda timeout duration.
     * <p>
     * @default Duration.minutes(15) - Lambda maximum timeout
     */
    default @Nullable Duration getTimeout() {
        return null;
    }

    /**
     * Returns a builder for {@link InteractiveAgentProps}.
     */
    static Builder builder() {
        // A fresh builder has every field null, so build() throws unless agentDefinition and
        // agentName are set first.
        return new Builder();
    }

    /**
     * A fluent builder for {@link InteractiveAgentProps}.
     */
    final class Builder implements software.amazon.jsii.Builder<InteractiveAgentProps> {
        /**
         * Package-private so the Jsii$Proxy builder constructor can read the fields directly.
         * Fields left untouched stay null and become absent properties.
         */
        Architecture architecture;
        IAuthenticator authenticator;
        ICommunicationAdapter communicationAdapter;
        IContextStrategy contextStrategy;
        IHostingAdapter hostingAdapter;
        Number memorySize;
        Number messageHistoryLimit;
        Number reservedConcurrentExecutions;
        IBucket sessionBucket;
        ISessionStore sessionStore;
        Duration sessionTtl;
        Duration timeout;
        /**
         * This field and the ones below it back the getters inherited from BaseAgentProps. Of all
         * the fields, only agentDefinition and agentName are required by build().
         */
        AgentDefinitionProps agentDefinition;
        String agentName;
        /**
         * Stored separately from architecture above. Both can be set, and each is serialized under
         * its own key.
         */
        Architecture agentArchitecture;
        Boolean enableObservability;
        Key encryptionKey;
        Network network;
        RemovalPolicy removalPolicy;
        ServicePrincipal servicePrincipal;
        LogGroupDataProtectionProps logGroupDataProtection;
        String metricNamespace;
        String metricServiceName;

        /**
         * The value is assigned as given. A null argument resets the property to unset instead of
         * being ignored.
         */
        public Builder architecture(Architecture architecture) {
            this.architecture = architecture;
            return this;
        }

        public Builder authenticator(IAuthenticator authenticator) {
            this.authenticator = authenticator;
            return this;
        }

        public Builder communicationAdapter(ICommunicationAdapter communicationAdapter) {
            this.communicationAdapter = communicationAdapter;
            return this;
        }

        @Deprecated
        public Builder contextStrategy(IContextStrategy contextStrategy) {
            this.contextStrategy = contextStrategy;
            return this;
        }

        public Builder hostingAdapter(IHostingAdapter hostingAdapter) {
            this.hostingAdapter = hostingAdapter;
            return this;
        }

        public Builder memorySize(Number memorySize) {
            this.memorySize = memorySize;
            return this;
        }

        @Deprecated
        public Builder messageHistoryLimit(Number messageHistoryLimit) {
            this.messageHistoryLimit = messageHistoryLimit;
            return this;
        }

        public Builder reservedConcurrentExecutions(Number reservedConcurrentExecutions) {
            this.reservedConcurrentExecutions = reservedConcurrentExecutions;
            return this;
        }

        public Builder sessionBucket(IBucket sessionBucket) {
            this.sessionBucket = sessionBucket;
            return this;
        }

        @Deprecated
        public Builder sessionStore(ISessionStore sessionStore) {
            this.sessionStore = sessionStore;
            return this;
        }

        public Builder sessionTtl(Duration sessionTtl) {
            this.sessionTtl = sessionTtl;
            return this;
        }

        public Builder timeout(Duration timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Required: build() throws a NullPointerException if this was never set or was set to
         * null.
         */
        public Builder agentDefinition(AgentDefinitionProps agentDefinition) {
            this.agentDefinition = agentDefinition;
            return this;
        }

        /**
         * Required, like agentDefinition. It is checked second, so when both are missing the
         * reported message names agentDefinition.
         */
        public Builder agentName(String agentName) {
            this.agentName = agentName;
            return this;
        }

        public Builder agentArchitecture(Architecture agentArchitecture) {
            this.agentArchitecture = agentArchitecture;
            return this;
        }

        public Builder enableObservability(Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        public Builder encryptionKey(Key encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        public Builder network(Network network) {
            this.network = network;
            return this;
        }

        public Builder removalPolicy(RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        public Builder servicePrincipal(ServicePrincipal servicePrincipal) {
            this.servicePrincipal = servicePrincipal;
            return this;
        }

        public Builder logGroupDataProtection(LogGroupDataProtectionProps logGroupDataProtection) {
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        public Builder metricNamespace(String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        public Builder metricServiceName(String metricServiceName) {
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * @return a newly built instance of {@link InteractiveAgentProps}.
         */
        @Override
        public InteractiveAgentProps build() {
            // Each call makes a new proxy from the builder's current values, so the builder can be
            // reused. Later setter calls do not change instances already built, but referenced
            // objects such as the bucket or key are shared, not copied.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link InteractiveAgentProps}.
     */
    final class Jsii$Proxy extends JsiiObject implements InteractiveAgentProps {
        private final Architecture architecture;
        private final IAuthenticator authenticator;
        private final ICommunicationAdapter communicationAdapter;
        private final IContextStrategy contextStrategy;
        private final IHostingAdapter hostingAdapter;
        private final Number memorySize;
        private final Number messageHistoryLimit;
        private final Number reservedConcurrentExecutions;
        private final IBucket sessionBucket;
        private final ISessionStore sessionStore;
        private final Duration sessionTtl;
        private final Duration timeout;
        private final AgentDefinitionProps agentDefinition;
        private final String agentName;
        private final Architecture agentArchitecture;
        private final Boolean enableObservability;
        private final Key encryptionKey;
        private final Network network;
        private final RemovalPolicy removalPolicy;
        private final ServicePrincipal servicePrincipal;
        private final LogGroupDataProtectionProps logGroupDataProtection;
        private final String metricNamespace;
        private final String metricServiceName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         */
        protected Jsii$Proxy(final JsiiObjectRef objRef) {
            // The superclass must be bound to objRef before any Kernel.get call, because each read
            // resolves this object to its JavaScript-side counterpart.
            super(objRef);
            // Each read asks the jsii kernel for the property by its wire name and converts it to
            // the given Java type. Optional properties absent on the JavaScript side come back as
            // null.
            this.architecture = Kernel.get(this, "architecture", NativeType.forClass(Architecture.class));
            this.authenticator = Kernel.get(this, "authenticator", NativeType.forClass(IAuthenticator.class));
            this.communicationAdapter = Kernel.get(this, "communicationAdapter", NativeType.forClass(ICommunicationAdapter.class));
            this.contextStrategy = Kernel.get(this, "contextStrategy", NativeType.forClass(IContextStrategy.class));
            this.hostingAdapter = Kernel.get(this, "hostingAdapter", NativeType.forClass(IHostingAdapter.class));
            this.memorySize = Kernel.get(this, "memorySize", NativeType.forClass(Number.class));
            this.messageHistoryLimit = Kernel.get(this, "messageHistoryLimit", NativeType.forClass(Number.class));
            this.reservedConcurrentExecutions = Kernel.get(this, "reservedConcurrentExecutions", NativeType.forClass(Number.class));
            this.sessionBucket = Kernel.get(this, "sessionBucket", NativeType.forClass(IBucket.class));
            this.sessionStore = Kernel.get(this, "sessionStore", NativeType.forClass(ISessionStore.class));
            // The wire key here is "sessionTTL", matching the getter, while the Java field is
            // sessionTtl.
            this.sessionTtl = Kernel.get(this, "sessionTTL", NativeType.forClass(Duration.class));
            this.timeout = Kernel.get(this, "timeout", NativeType.forClass(Duration.class));
            // Unlike the builder constructor, this path stores whatever the kernel returns without
            // a requireNonNull check.
            this.agentDefinition = Kernel.get(this, "agentDefinition", NativeType.forClass(AgentDefinitionProps.class));
            this.agentName = Kernel.get(this, "agentName", NativeType.forClass(String.class));
            this.agentArchitecture = Kernel.get(this, "agentArchitecture", NativeType.forClass(Architecture.class));
            this.enableObservability = Kernel.get(this, "enableObservability", NativeType.forClass(Boolean.class));
            this.encryptionKey = Kernel.get(this, "encryptionKey", NativeType.forClass(Key.class));
            this.network = Kernel.get(this, "network", NativeType.forClass(Network.class));
            this.removalPolicy = Kernel.get(this, "removalPolicy", NativeType.forClass(RemovalPolicy.class));
            this.servicePrincipal = Kernel.get(this, "servicePrincipal", NativeType.forClass(ServicePrincipal.class));
            this.logGroupDataProtection = Kernel.get(this, "logGroupDataProtection", NativeType.forClass(LogGroupDataProtectionProps.class));
            this.metricNamespace = Kernel.get(this, "metricNamespace", NativeType.forClass(String.class));
            this.metricServiceName = Kernel.get(this, "metricServiceName", NativeType.forClass(String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            // Sets up the base object without an existing reference, so the values come from the
            // builder instead of through Kernel.get.
            super(JsiiObject.InitializationMode.JSII);
            this.architecture = builder.architecture;
            this.authenticator = builder.authenticator;
            this.communicationAdapter = builder.communicationAdapter;
            this.contextStrategy = builder.contextStrategy;
            this.hostingAdapter = builder.hostingAdapter;
            this.memorySize = builder.memorySize;
            this.messageHistoryLimit = builder.messageHistoryLimit;
            this.reservedConcurrentExecutions = builder.reservedConcurrentExecutions;
            this.sessionBucket = builder.sessionBucket;
            this.sessionStore = builder.sessionStore;
            this.sessionTtl = builder.sessionTtl;
            this.timeout = builder.timeout;
            // Objects.requireNonNull throws a NullPointerException with the given message when the
            // builder value is null. The two checks run in field order, agentDefinition first.
            this.agentDefinition = Objects.requireNonNull(builder.agentDefinition, "agentDefinition is required");
            this.agentName = Objects.requireNonNull(builder.agentName, "agentName is required");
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
         * The getters return the stored fields unchanged and are final, so the values captured at
         * construction are what callers and $jsii$toJson see.
         */
        @Override
        public final Architecture getArchitecture() {
            return this.architecture;
        }

        @Override
        public final IAuthenticator getAuthenticator() {
            return this.authenticator;
        }

        @Override
        public final ICommunicationAdapter getCommunicationAdapter() {
            return this.communicationAdapter;
        }

        @Override
        public final IContextStrategy getContextStrategy() {
            return this.contextStrategy;
        }

        @Override
        public final IHostingAdapter getHostingAdapter() {
            return this.hostingAdapter;
        }

        @Override
        public final Number getMemorySize() {
            return this.memorySize;
        }

        @Override
        public final Number getMessageHistoryLimit() {
            return this.messageHistoryLimit;
        }

        @Override
        public final Number getReservedConcurrentExecutions() {
            return this.reservedConcurrentExecutions;
        }

        @Override
        public final IBucket getSessionBucket() {
            return this.sessionBucket;
        }

        @Override
        public final ISessionStore getSessionStore() {
            return this.sessionStore;
        }

        @Override
        public final Duration getSessionTTL() {
            return this.sessionTtl;
        }

        @Override
        public final Duration getTimeout() {
            return this.timeout;
        }

        /**
         * For instances made by build() this is never null, because the builder constructor
         * rejects a null value.
         */
        @Override
        public final AgentDefinitionProps getAgentDefinition() {
            return this.agentDefinition;
        }

        @Override
        public final String getAgentName() {
            return this.agentName;
        }

        @Override
        public final Architecture getAgentArchitecture() {
            return this.agentArchitecture;
        }

        @Override
        public final Boolean getEnableObservability() {
            return this.enableObservability;
        }

        @Override
        public final Key getEncryptionKey() {
            return this.encryptionKey;
        }

        @Override
        public final Network getNetwork() {
            return this.network;
        }

        @Override
        public final RemovalPolicy getRemovalPolicy() {
            return this.removalPolicy;
        }

        @Override
        public final ServicePrincipal getServicePrincipal() {
            return this.servicePrincipal;
        }

        @Override
        public final LogGroupDataProtectionProps getLogGroupDataProtection() {
            return this.logGroupDataProtection;
        }

        @Override
        public final String getMetricNamespace() {
            return this.metricNamespace;
        }

        @Override
        public final String getMetricServiceName() {
            return this.metricServiceName;
        }

        @Override
        @SuppressWarnings("unchecked")
        public JsonNode $jsii$toJson() {
            // The shared jsii-aware mapper converts CDK values such as Duration, enum constants
            // and construct references into the JSON form the runtime understands.
            final ObjectMapper om = JsiiObjectMapper.INSTANCE;
            final ObjectNode data = JsonNodeFactory.instance.objectNode();

            // Every optional property follows this pattern: it is added only when non-null, so an
            // unset value is left out of the data instead of being written as an explicit null.
            if (this.getArchitecture() != null) {
                data.set("architecture", om.valueToTree(this.getArchitecture()));
            }
            if (this.getAuthenticator() != null) {
                data.set("authenticator", om.valueToTree(this.getAuthenticator()));
            }
            if (this.getCommunicationAdapter() != null) {
                data.set("communicationAdapter", om.valueToTree(this.getCommunicationAdapter()));
            }
            if (this.getContextStrategy() != null) {
                data.set("contextStrategy", om.valueToTree(this.getContextStrategy()));
            }
            if (this.getHostingAdapter() != null) {
                data.set("hostingAdapter", om.valueToTree(this.getHostingAdapter()));
            }
            if (this.getMemorySize() != null) {
                data.set("memorySize", om.valueToTree(this.getMemorySize()));
            }
            if (this.getMessageHistoryLimit() != null) {
                data.set("messageHistoryLimit", om.valueToTree(this.getMessageHistoryLimit()));
            }
            if (this.getReservedConcurrentExecutions() != null) {
                data.set("reservedConcurrentExecutions", om.valueToTree(this.getReservedConcurrentExecutions()));
            }
            if (this.getSessionBucket() != null) {
                data.set("sessionBucket", om.valueToTree(this.getSessionBucket()));
            }
            if (this.getSessionStore() != null) {
                data.set("sessionStore", om.valueToTree(this.getSessionStore()));
            }
            if (this.getSessionTTL() != null) {
                // Written under "sessionTTL" to match the getter name and the key read in the
                // object-reference constructor.
                data.set("sessionTTL", om.valueToTree(this.getSessionTTL()));
            }
            if (this.getTimeout() != null) {
                data.set("timeout", om.valueToTree(this.getTimeout()));
            }
            // The two required properties are written without a null check, because the builder
            // path guarantees they are present.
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

            // Wraps the data as {"$jsii.struct": {"fqn": "...InteractiveAgentProps", "data":
            // {...}}} so the runtime knows which struct type to rebuild. For example, a builder
            // with only agentName "chat", agentDefinition and timeout set gives data with exactly
            // those three keys.
            final ObjectNode struct = JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.InteractiveAgentProps"));
            struct.set("data", data);

            final ObjectNode obj = JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            // Reference identity short-cuts the field walk. The getClass comparison means only
            // another Jsii$Proxy can compare equal, not some other implementation of the
            // interface.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            // Null-safe comparison used for each optional field: two nulls count as equal, a null
            // against a value does not, and otherwise the field's own equals decides. The first
            // mismatch returns false at once.
            if (this.architecture != null ? !this.architecture.equals(that.architecture) : that.architecture != null) return false;
            if (this.authenticator != null ? !this.authenticator.equals(that.authenticator) : that.authenticator != null) return false;
            if (this.communicationAdapter != null ? !this.communicationAdapter.equals(that.communicationAdapter) : that.communicationAdapter != null) return false;
            if (this.contextStrategy != null ? !this.contextStrategy.equals(that.contextStrategy) : that.contextStrategy != null) return false;
            if (this.hostingAdapter != null ? !this.hostingAdapter.equals(that.hostingAdapter) : that.hostingAdapter != null) return false;
            if (this.memorySize != null ? !this.memorySize.equals(that.memorySize) : that.memorySize != null) return false;
            if (this.messageHistoryLimit != null ? !this.messageHistoryLimit.equals(that.messageHistoryLimit) : that.messageHistoryLimit != null) return false;
            if (this.reservedConcurrentExecutions != null ? !this.reservedConcurrentExecutions.equals(that.reservedConcurrentExecutions) : that.reservedConcurrentExecutions != null) return false;
            if (this.sessionBucket != null ? !this.sessionBucket.equals(that.sessionBucket) : that.sessionBucket != null) return false;
            if (this.sessionStore != null ? !this.sessionStore.equals(that.sessionStore) : that.sessionStore != null) return false;
            if (this.sessionTtl != null ? !this.sessionTtl.equals(that.sessionTtl) : that.sessionTtl != null) return false;
            if (this.timeout != null ? !this.timeout.equals(that.timeout) : that.timeout != null) return false;
            // The required fields are compared without a null guard, since instances made by
            // build() always hold non-null values for them.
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
            // The last field's comparison is the method's result, so reaching this line means all
            // earlier fields matched.
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        @Override
        public final int hashCode() {
            // Folds every field in declaration order with the usual multiply-by-31 step, with null
            // counting as 0, so equal proxies give equal hashes. For example, with architecture
            // null and an authenticator hashing to 7, result goes from 0 to 31 * 0 + 7 = 7 before
            // the communicationAdapter step. Integer overflow just wraps, which is expected.
            int result = this.architecture != null ? this.architecture.hashCode() : 0;
            result = 31 * result + (this.authenticator != null ? this.authenticator.hashCode() : 0);
            result = 31 * result + (this.communicationAdapter != null ? this.communicationAdapter.hashCode() : 0);
            result = 31 * result + (this.contextStrategy != null ? this.contextStrategy.hashCode() : 0);
            result = 31 * result + (this.hostingAdapter != null ? this.hostingAdapter.hashCode() : 0);
            result = 31 * result + (this.memorySize != null ? this.memorySize.hashCode() : 0);
            result = 31 * result + (this.messageHistoryLimit != null ? this.messageHistoryLimit.hashCode() : 0);
            result = 31 * result + (this.reservedConcurrentExecutions != null ? this.reservedConcurrentExecutions.hashCode() : 0);
            result = 31 * result + (this.sessionBucket != null ? this.sessionBucket.hashCode() : 0);
            result = 31 * result + (this.sessionStore != null ? this.sessionStore.hashCode() : 0);
            result = 31 * result + (this.sessionTtl != null ? this.sessionTtl.hashCode() : 0);
            result = 31 * result + (this.timeout != null ? this.timeout.hashCode() : 0);
            // The required fields are hashed directly, matching the unguarded comparison of the
            // same fields in equals.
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
            // The final fold includes metricServiceName, so all twenty-three fields checked by
            // equals also feed the hash.
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
