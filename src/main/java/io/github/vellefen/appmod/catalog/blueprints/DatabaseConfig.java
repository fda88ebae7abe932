package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Connection settings for the target database. Name, engine, secret, security group and vpc are
 * required. Cluster and instance are optional, and nothing here requires exactly one of them.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DatabaseConfig")
@software.amazon.jsii.Jsii.Proxy(DatabaseConfig.Jsii$Proxy.class)
public interface DatabaseConfig extends software.amazon.jsii.JsiiSerializable {

    /**
     * Name of the database to load data into.
     */
    @org.jetbrains.annotations.NotNull java.lang.String getDatabaseName();

    /**
     * Database engine type.
     */
    @org.jetbrains.annotations.NotNull io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine getEngine();

    /**
     * Secret containing the database credentials.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.secretsmanager.ISecret getSecret();

    /**
     * Security group for database access.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.ISecurityGroup getSecurityGroup();

    /**
     * VPC containing the database.
     */
    @org.jetbrains.annotations.NotNull software.amazon.awscdk.services.ec2.IVpc getVpc();

    /**
     * Database cluster.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.rds.IDatabaseCluster getCluster() {
        // Null when not given. The key is then left out of the JSON.
        return null;
    }

    /**
     * Database instance.
     */
    default @org.jetbrains.annotations.Nullable software.amazon.awscdk.services.rds.IDatabaseInstance getInstance() {
        // Null when not given. The key is then left out of the JSON.
        return null;
    }

    /**
     * @return a {@link Builder} of {@link DatabaseConfig}
     */
    static Builder builder() {
        return new Builder();
    }
    /**
     * A builder for {@link DatabaseConfig}
     */
    public final static class Builder implements software.amazon.jsii.Builder<io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig> {
        /**
         * Mutable, package-private fields, read directly by the proxy constructor.
         */
        java.lang.String databaseName;
        io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine engine;
        software.amazon.awscdk.services.secretsmanager.ISecret secret;
        software.amazon.awscdk.services.ec2.ISecurityGroup securityGroup;
        software.amazon.awscdk.services.ec2.IVpc vpc;
        software.amazon.awscdk.services.rds.IDatabaseCluster cluster;
        software.amazon.awscdk.services.rds.IDatabaseInstance instance;

        /**
         * Sets the value of {@link DatabaseConfig#getDatabaseName}
         * @param databaseName Name of the database to load data into. This parameter is required.
         * @return {@code this}
         */
        public Builder databaseName(java.lang.String databaseName) {
            this.databaseName = databaseName;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getEngine}
         * @param engine Database engine type. This parameter is required.
         * @return {@code this}
         */
        public Builder engine(io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine engine) {
            this.engine = engine;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getSecret}
         * @param secret Secret containing the database credentials. This parameter is required.
         * @return {@code this}
         */
        public Builder secret(software.amazon.awscdk.services.secretsmanager.ISecret secret) {
            this.secret = secret;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getSecurityGroup}
         * @param securityGroup Security group for database access. This parameter is required.
         * @return {@code this}
         */
        public Builder securityGroup(software.amazon.awscdk.services.ec2.ISecurityGroup securityGroup) {
            this.securityGroup = securityGroup;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getVpc}
         * @param vpc VPC containing the database. This parameter is required.
         * @return {@code this}
         */
        public Builder vpc(software.amazon.awscdk.services.ec2.IVpc vpc) {
            this.vpc = vpc;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getCluster}
         * @param cluster Database cluster.
         * @return {@code this}
         */
        public Builder cluster(software.amazon.awscdk.services.rds.IDatabaseCluster cluster) {
            // Optional. Nothing here stops setting both cluster and instance.
            this.cluster = cluster;
            return this;
        }

        /**
         * Sets the value of {@link DatabaseConfig#getInstance}
         * @param instance Database instance.
         * @return {@code this}
         */
        public Builder instance(software.amazon.awscdk.services.rds.IDatabaseInstance instance) {
            this.instance = instance;
            return this;
        }

        /**
         * Builds the configured instance.
         * @return a new instance of {@link DatabaseConfig}
         * @throws NullPointerException if any required attribute was not provided
         */
        @Override
        public io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig build() {
            // Throws NullPointerException naming the first missing required field, checked in the
            // order databaseName, engine, secret, securityGroup, vpc.
            return new Jsii$Proxy(this);
        }
    }

    /**
     * An implementation for {@link DatabaseConfig}
     */
    @software.amazon.jsii.Internal
    final class Jsii$Proxy extends software.amazon.jsii.JsiiObject implements io.github.vellefen.appmod.catalog.blueprints.DatabaseConfig {
        private final java.lang.String databaseName;
        private final io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine engine;
        private final software.amazon.awscdk.services.secretsmanager.ISecret secret;
        private final software.amazon.awscdk.services.ec2.ISecurityGroup securityGroup;
        private final software.amazon.awscdk.services.ec2.IVpc vpc;
        private final software.amazon.awscdk.services.rds.IDatabaseCluster cluster;
        private final software.amazon.awscdk.services.rds.IDatabaseInstance instance;

        /**
         * Constructor that initializes the object based on values retrieved from the JsiiObject.
         * @param objRef Reference to the JSII managed object.
         */
        protected Jsii$Proxy(final software.amazon.jsii.JsiiObjectRef objRef) {
            // Reads all seven properties from the runtime once and caches them. Cluster and
            // instance may come back null.
            super(objRef);
            this.databaseName = software.amazon.jsii.Kernel.get(this, "databaseName", software.amazon.jsii.NativeType.forClass(java.lang.String.class));
            this.engine = software.amazon.jsii.Kernel.get(this, "engine", software.amazon.jsii.NativeType.forClass(io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine.class));
            this.secret = software.amazon.jsii.Kernel.get(this, "secret", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.secretsmanager.ISecret.class));
            this.securityGroup = software.amazon.jsii.Kernel.get(this, "securityGroup", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.ISecurityGroup.class));
            this.vpc = software.amazon.jsii.Kernel.get(this, "vpc", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.ec2.IVpc.class));
            this.cluster = software.amazon.jsii.Kernel.get(this, "cluster", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.rds.IDatabaseCluster.class));
            this.instance = software.amazon.jsii.Kernel.get(this, "instance", software.amazon.jsii.NativeType.forClass(software.amazon.awscdk.services.rds.IDatabaseInstance.class));
        }

        /**
         * Constructor that initializes the object based on literal property values passed by the {@link Builder}.
         */
        protected Jsii$Proxy(final Builder builder) {
            super(software.amazon.jsii.JsiiObject.InitializationMode.JSII);
            // The check order decides which field the exception names when several are missing.
            this.databaseName = java.util.Objects.requireNonNull(builder.databaseName, "databaseName is required");
            this.engine = java.util.Objects.requireNonNull(builder.engine, "engine is required");
            this.secret = java.util.Objects.requireNonNull(builder.secret, "secret is required");
            this.securityGroup = java.util.Objects.requireNonNull(builder.securityGroup, "securityGroup is required");
            this.vpc = java.util.Objects.requireNonNull(builder.vpc, "vpc is required");
            // Cluster and instance are not checked and may be null.
            this.cluster = builder.cluster;
            this.instance = builder.instance;
        }

        @Override
        public final java.lang.String getDatabaseName() {
            return this.databaseName;
        }

        @Override
        public final io.github.vellefen.appmod.catalog.blueprints.DatabaseEngine getEngine() {
            return this.engine;
        }

        @Override
        public final software.amazon.awscdk.services.secretsmanager.ISecret getSecret() {
            return this.secret;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.ISecurityGroup getSecurityGroup() {
            return this.securityGroup;
        }

        @Override
        public final software.amazon.awscdk.services.ec2.IVpc getVpc() {
            return this.vpc;
        }

        @Override
        public final software.amazon.awscdk.services.rds.IDatabaseCluster getCluster() {
            return this.cluster;
        }

        @Override
        public final software.amazon.awscdk.services.rds.IDatabaseInstance getInstance() {
            return this.instance;
        }

        /**
         * Same shape as other structs: {"$jsii.struct": {"fqn": "...DatabaseConfig", "data":
         * {...}}}. The five required keys are always written.
         */
        @SuppressWarnings("unchecked")
        @Override
        public com.fasterxml.jackson.databind.JsonNode $jsii$toJson() {
            final com.fasterxml.jackson.databind.ObjectMapper om = software.amazon.jsii.JsiiObjectMapper.INSTANCE;

            final com.fasterxml.jackson.databind.node.ObjectNode data = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();

            data.set("databaseName", om.valueToTree(this.getDatabaseName()));
            data.set("engine", om.valueToTree(this.getEngine()));
            data.set("secret", om.valueToTree(this.getSecret()));
            data.set("securityGroup", om.valueToTree(this.getSecurityGroup()));
            data.set("vpc", om.valueToTree(this.getVpc()));
            // Optional fields are written only when set, so null never appears as a value.
            if (this.getCluster() != null) {
                data.set("cluster", om.valueToTree(this.getCluster()));
            }
            if (this.getInstance() != null) {
                data.set("instance", om.valueToTree(this.getInstance()));
            }

            final com.fasterxml.jackson.databind.node.ObjectNode struct = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            // Must match the fqn in the @Jsii annotation on this interface.
            struct.set("fqn", om.valueToTree("@vellefen/cdk-appmod-catalog-blueprints.DatabaseConfig"));
            struct.set("data", data);

            final com.fasterxml.jackson.databind.node.ObjectNode obj = com.fasterxml.jackson.databind.node.JsonNodeFactory.instance.objectNode();
            obj.set("$jsii.struct", struct);

            return obj;
        }

        /**
         * The five required fields are compared without a null check, relying on the builder
         * constructor. Cluster and instance are compared null-safely.
         */
        @Override
        public final boolean equals(final Object o) {
            if (this == o) return true;
            // Only another Jsii$Proxy of this type can be equal.
            if (o == null || getClass() != o.getClass()) return false;

            final Jsii$Proxy that = (Jsii$Proxy) o;

            if (!databaseName.equals(that.databaseName)) return false;
            if (!engine.equals(that.engine)) return false;
            if (!secret.equals(that.secret)) return false;
            if (!securityGroup.equals(that.securityGroup)) return false;
            if (!vpc.equals(that.vpc)) return false;
            if (this.cluster != null ? !this.cluster.equals(that.cluster) : that.cluster != null) return false;
            return this.instance != null ? this.instance.equals(that.instance) : that.instance == null;
        }

        @Override
        public final int hashCode() {
            // Seven fields are folded with factor 31 in declaration order, and null optional
            // fields add 0. This matches equals, so equal configs hash alike.
            int result = this.databaseName.hashCode();
            result = 31 * result + (this.engine.hashCode());
            result = 31 * result + (this.secret.hashCode());
            result = 31 * result + (this.securityGroup.hashCode());
            result = 31 * result + (this.vpc.hashCode());
            result = 31 * result + (this.cluster != null ? this.cluster.hashCode() : 0);
            result = 31 * result + (this.instance != null ? this.instance.hashCode() : 0);
            return result;
        }
    }
}
