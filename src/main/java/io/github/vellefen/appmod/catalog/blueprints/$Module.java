/*
 * Registers this package's jsii module with the jsii runtime, naming the bundled tarball it loads,
 * the modules it depends on, and how jsii type names map back to Java classes.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import java.util.Arrays;
import java.util.List;

import software.amazon.jsii.JsiiModule;

/**
 * Loads the jsii module that every binding in this package forwards to.
 */
@software.amazon.jsii.Internal
public final class $Module extends JsiiModule {
    public $Module() {
        super("@vellefen/cdk-appmod-catalog-blueprints", "1.0.0", $Module.class, "cdk-appmod-catalog-blueprints@1.0.0.jsii.tgz");
    }

    @Override
    public List<Class<? extends JsiiModule>> getDependencies() {
        return Arrays.asList(software.amazon.awscdk.$Module.class, software.constructs.$Module.class);
    }

    @Override
    protected Class<?> resolveClass(final String fqn) throws ClassNotFoundException {
        if (!fqn.startsWith("@vellefen/cdk-appmod-catalog-blueprints.")) {
            throw new ClassNotFoundException("Unknown fqn: " + fqn);
        }
        // Only the part after the last dot is kept, so
        // "@vellefen/cdk-appmod-catalog-blueprints.AclConfiguration" resolves to
        // io.github.vellefen.appmod.catalog.blueprints.AclConfiguration.
        return Class.forName("io.github.vellefen.appmod.catalog.blueprints." + fqn.substring(fqn.lastIndexOf('.') + 1));
    }
}
