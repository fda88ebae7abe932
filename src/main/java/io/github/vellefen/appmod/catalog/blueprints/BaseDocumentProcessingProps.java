package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Properties shared by every document processing workflow.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.BaseDocumentProcessingProps")
@software.amazon.jsii.Jsii.Proxy(BaseDocumentProcessingProps.Jsii$Proxy.class)
public interface BaseDocumentProcessingProps extends software.amazon.jsii.JsiiSerializable, io.github.vellefen.appmod.catalog.blueprints.ObservableProps {

    /**
     * DynamoDB table that tracks each document. Default: a new table keyed by documentId
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.dynamodb.Table getDocumentProcessingTable() {
        return null;
    }

    /**
     * Enable logging, tracing and metrics for the workflow. Default: true
     */
    default @org.jetbrains.annotations.Nullable java.lang.Boolean getEnableObservability() {
        return null;
    }

    /**
     * KMS key for the resources. Default: a new key
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.kms.Key getEncryptionKey() {
        return null;
    }

    /**
     * Broker to which each document's final status is published.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker getEventbridgeBroker() {
        return null;
    }

    /**
     * Adapter through which documents enter the workflow. Default: QueuedS3Adapter
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.IAdapter getIngressAdapter() {
        return null;
    }

    /**
     * Network in which the functions run.
     */
    default @org.jetbrains.annotations.Nullable io.github.vellefen.appmod.catalog.blueprints.Network getNetwork() {
        return null;
    }

    /**
     * Removal policy of the resources. Default: RemovalPolicy.SNAPSHOT where supported, else RETAIN
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.RemovalPolicy getRemovalPolicy() {
        return null;
    }

    /**
     * Timeout of the state machine. Default: 30 minutes
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.Duration getWorkflowTimeout() {
        return null;
    }

    /**
     * @return a {@link Builder} of {@link BaseDocumentProcessingProps}
     */
    static Builder builder() {
        return new Builder();
    }

    /**
     * A builder for {@link BaseDocumentProcessingProps}
     */
    public static final class Builder implements software.amazon.jsii.Builder<BaseDocumentProcessingProps> {
        software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        java.lang.Boolean enableObservability;
        software.amazon.awscdk.services.kms.Key encryptionKey;
        io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker;
        io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter;
        io.github.vellefen.appmod.catalog.blueprints.Network network;
        software.amazon.awscdk.RemovalPolicy removalPolicy;
        software.amazon.awscdk.Duration workflowTimeout;
        io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        java.lang.String metricNamespace;
        java.lang.String metricServiceName;

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getDocumentProcessingTable}
         * @param documentProcessingTable DynamoDB table that tracks each document. Default: a new table keyed by documentId
         * @return {@code this}
         */
        public Builder documentProcessingTable(software.amazon.awscdk.services.dynamodb.Table documentProcessingTable) {
            this.documentProcessingTable = documentProcessingTable;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEnableObservability}
         * @param enableObservability Enable logging, tracing and metrics for the workflow. Default: true
         * @return {@code this}
         */
        public Builder enableObservability(java.lang.Boolean enableObservability) {
            this.enableObservability = enableObservability;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEncryptionKey}
         * @param encryptionKey KMS key for the resources. Default: a new key
         * @return {@code this}
         */
        public Builder encryptionKey(software.amazon.awscdk.services.kms.Key encryptionKey) {
            this.encryptionKey = encryptionKey;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getEventbridgeBroker}
         * @param eventbridgeBroker Broker to which each document's final status is published.
         * @return {@code this}
         */
        public Builder eventbridgeBroker(io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker) {
            this.eventbridgeBroker = eventbridgeBroker;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getIngressAdapter}
         * @param ingressAdapter Adapter through which documents enter the workflow. Default: QueuedS3Adapter
         * @return {@code this}
         */
        public Builder ingressAdapter(io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter) {
            this.ingressAdapter = ingressAdapter;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getNetwork}
         * @param network Network in which the functions run.
         * @return {@code this}
         */
        public Builder network(io.github.vellefen.appmod.catalog.blueprints.Network network) {
            this.network = network;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getRemovalPolicy}
         * @param removalPolicy Removal policy of the resources. Default: RemovalPolicy.SNAPSHOT where supported, else RETAIN
         * @return {@code this}
         */
        public Builder removalPolicy(software.amazon.awscdk.RemovalPolicy removalPolicy) {
            this.removalPolicy = removalPolicy;
            return this;
        }

        /**
         * Sets the value of {@link BaseDocumentProcessingProps#getWorkflowTimeout}
         * @param workflowTimeout Timeout of the state machine. Default: 30 minutes
         * @return {@code this}
         */
        public Builder workflowTimeout(software.amazon.awscdk.Duration workflowTimeout) {
            this.workflowTimeout = workflowTimeout;
            return this;
        }

        /**
         * Sets the value of {@link ObservableProps#getLogGroupDataProtection}
         * @param logGroupDataProtection Optional configuration for log data protection in CloudWatch Log Groups.
         * @return {@code this}
         */
        public Builder logGroupDataProtection(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection) {
            this.logGroupDataProtection = logGroupDataProtection;
            return this;
        }

        /**
         * Sets the value of {@link ObservableProps#getMetricNamespace}
         * @param metricNamespace Optional CloudWatch namespace for custom application metrics.
         * @return {@code this}
         */
        public Builder metricNamespace(java.lang.String metricNamespace) {
            this.metricNamespace = metricNamespace;
            return this;
        }

        /**
         * Sets the value of {@link ObservableProps#getMetricServiceName}
         * @param metricServiceName Optional service name for metric dimensions and log identification.
         * @return {@code this}
         */
        public Builder metricServiceName(java.lang.String metricServiceName) {
            this.metricServiceName = metricServiceName;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link BaseDocumentProcessingProps}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public BaseDocumentProcessingProps build() {
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link BaseDocumentProcessingProps}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements BaseDocumentProcessingProps {
        private final software.amazon.awscdk.services.dynamodb.Table documentProcessingTable;
        private final java.lang.Boolean enableObservability;
        private final software.amazon.awscdk.services.kms.Key encryptionKey;
        private final io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker eventbridgeBroker;
        private final io.github.vellefen.appmod.catalog.blueprints.IAdapter ingressAdapter;
        private final io.github.vellefen.appmod.catalog.blueprints.Network network;
        private final software.amazon.awscdk.RemovalPolicy removalPolicy;
        private final software.amazon.awscdk.Duration workflowTimeout;
        private final io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps logGroupDataProtection;
        private final java.lang.String metricNamespace;
        private final java.lang.String metricServiceName;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            super(objRef);
            this.documentProcessingTable = software.amazon.jsii.Kernel.get(this, "documentProcessingTable", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.dynamodb.Table.class));
            this.enableObservability = software.amazon.jsii.Kernel.get(this, "enableObservability", software.amazon.jsii.NativeType.forClass(java.lang.Boolean.class));
            this.encryptionKey = software.amazon.jsii.Kernel.get(this, "encryptionKey", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.kms.Key.class));
            this.eventbridgeBroker = software.amazon.jsii.Kernel.get(this, "eventbridgeBroker", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker.class));
            this.ingressAdapter = software.amazon.jsii.Kernel.get(this, "ingressAdapter", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.IAdapter.class));
            this.network = software.amazon.jsii.Kernel.get(this, "network", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.Network.class));
            this.removalPolicy = software.amazon.jsii.Kernel.get(this, "removalPolicy", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.RemovalPolicy.class));
            this.workflowTimeout = software.amazon.jsii.Kernel.get(this, "workflowTimeout", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.Duration.class));
            this.logGroupDataProtection = software.amazon.jsii.Kernel.get(this, "logGroupDataProtection", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.LogGroupDataProtectionProps.class));
            this.metricNamespace = software.amazon.jsii.Kernel.get(this, "metricNamespace", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.metricServiceName = software.amazon.jsii.Kernel.get(this, "metricServiceName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            this.documentProcessingTable = builder.documentProcessingTable;
            this.enableObservability = builder.enableObservability;
            this.encryptionKey = builder.encryptionKey;
            this.eventbridgeBroker = builder.eventbridgeBroker;
            this.ingressAdapter = builder.ingressAdapter;
            this.network = builder.network;
            this.removalPolicy = builder.removalPolicy;
            this.workflowTimeout = builder.workflowTimeout;
            this.logGroupDataProtection = builder.logGroupDataProtection;
            this.metricNamespace = builder.metricNamespace;
            this.metricServiceName = builder.metricServiceName;
        }

        @Override
        public final software.amazon.awscdk.services.dynamodb.Table getDocumentProcessingTable() {
            return this.documentProcessingTable;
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
        public final io.github.vellefen.appmod.catalog.blueprints.EventbridgeBroker getEventbridgeBroker() {
            return this.eventbridgeBroker;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.IAdapter getIngressAdapter() {
            return this.ingressAdapter;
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
        public final software.amazon.awscdk.Duration getWorkflowTimeout() {
            return this.workflowTimeout;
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

        @Override
        @software.amazon.jsii.Internal
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;
            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            if (this.getDocumentProcessingTable() != null) {
                data.set("documentProcessingTable", om.valueToTree(this.getDocumentProcessingTable()));
            }
            if (this.getEnableObservability() != null) {
                data.set("enableObservability", om.valueToTree(this.getEnableObservability()));
            }
            if (this.getEncryptionKey() != null) {
                data.set("encryptionKey", om.valueToTree(this.getEncryptionKey()));
            }
            if (this.getEventbridgeBroker() != null) {
                data.set("eventbridgeBroker", om.valueToTree(this.getEventbridgeBroker()));
            }
            if (this.getIngressAdapter() != null) {
                data.set("ingressAdapter", om.valueToTree(this.getIngressAdapter()));
            }
            if (this.getNetwork() != null) {
                data.set("network", om.valueToTree(this.getNetwork()));
            }
            if (this.getRemovalPolicy() != null) {
                data.set("removalPolicy", om.valueToTree(this.getRemovalPolicy()));
            }
            if (this.getWorkflowTimeout() != null) {
                data.set("workflowTimeout", om.valueToTree(this.getWorkflowTimeout()));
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

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.BaseDocumentProcessingProps"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            final BaseDocumentProcessingProps.Jsii$Proxy that = (BaseDocumentProcessingProps.Jsii$Proxy) o;

            if (this.documentProcessingTable != null ? !this.documentProcessingTable.equals(that.documentProcessingTable) : that.documentProcessingTable != null) return false;
            if (this.enableObservability != null ? !this.enableObservability.equals(that.enableObservability) : that.enableObservability != null) return false;
            if (this.encryptionKey != null ? !this.encryptionKey.equals(that.encryptionKey) : that.encryptionKey != null) return false;
            if (this.eventbridgeBroker != null ? !this.eventbridgeBroker.equals(that.eventbridgeBroker) : that.eventbridgeBroker != null) return false;
            if (this.ingressAdapter != null ? !this.ingressAdapter.equals(that.ingressAdapter) : that.ingressAdapter != null) return false;
            if (this.network != null ? !this.network.equals(that.network) : that.network != null) return false;
            if (this.removalPolicy != null ? !this.removalPolicy.equals(that.removalPolicy) : that.removalPolicy != null) return false;
            if (this.workflowTimeout != null ? !this.workflowTimeout.equals(that.workflowTimeout) : that.workflowTimeout != null) return false;
            if (this.logGroupDataProtection != null ? !this.logGroupDataProtection.equals(that.logGroupDataProtection) : that.logGroupDataProtection != null) return false;
            if (this.metricNamespace != null ? !this.metricNamespace.equals(that.metricNamespace) : that.metricNamespace != null) return false;
            return this.metricServiceName != null ? this.metricServiceName.equals(that.metricServiceName) : that.metricServiceName == null;
        }

        @Override
        public final int hashCode() {
            int result = (this.documentProcessingTable != null ? this.documentProcessingTable.hashCode() : 0);
            result = 31 * result + (this.enableObservability != null ? this.enableObservability.hashCode() : 0);
            result = 31 * result + (this.encryptionKey != null ? this.encryptionKey.hashCode() : 0);
            result = 31 * result + (this.eventbridgeBroker != null ? this.eventbridgeBroker.hashCode() : 0);
            result = 31 * result + (this.ingressAdapter != null ? this.ingressAdapter.hashCode() : 0);
            result = 31 * result + (this.network != null ? this.network.hashCode() : 0);
            result = 31 * result + (this.removalPolicy != null ? this.removalPolicy.hashCode() : 0);
            result = 31 * result + (this.workflowTimeout != null ? this.workflowTimeout.hashCode() : 0);
            result = 31 * result + (this.logGroupDataProtection != null ? this.logGroupDataProtection.hashCode() : 0);
            result = 31 * result + (this.metricNamespace != null ? this.metricNamespace.hashCode() : 0);
            result = 31 * result + (this.metricServiceName != null ? this.metricServiceName.hashCode() : 0);
            return result;
        }
    }
}
