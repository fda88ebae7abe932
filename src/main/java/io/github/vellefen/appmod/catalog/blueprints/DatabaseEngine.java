/*
 * Names the two database engines a DatabaseConfig can select, mapped to the shared enum in the
 * jsii runtime.
 */
package io.github.vellefen.appmod.catalog.blueprints;

/**
 * Supported database engines.
 */
@software.amazon.jsii.Jsii(module = io.github.vellefen.appmod.catalog.blueprints.$Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.DatabaseEngine")
public enum DatabaseEngine {
    MYSQL,
    POSTGRESQL
}
