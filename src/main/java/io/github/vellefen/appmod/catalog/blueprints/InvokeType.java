package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

/**
 * Internal type to enable re-use between ECS and Lambda versions. This is not expected to be used externally at this time.
 */
@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.InvokeType")
public enum InvokeType {
    /**
     * Constant names must match the members of the jsii enum named in the annotation.
     */
    BATCH,
    INTERACTIVE,
    /**
     * Build BedrockInvoke L2.
     */
    ATTACH_DIRECTLY,
    CLASSIFICATION,
    PROCESSING,
    AGGREGATION
}
