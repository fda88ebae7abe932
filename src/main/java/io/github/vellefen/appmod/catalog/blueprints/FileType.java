/*
 * Lists the three file kinds FileInput.getFileType returns; building a FileInput requires one.
 */
package io.github.vellefen.appmod.catalog.blueprints;

import software.amazon.jsii.Jsii;

@Jsii(module = $Module.class, fqn = "@vellefen/cdk-appmod-catalog-blueprints.FileType")
public enum FileType {
    SQL,
    MYSQLDUMP,
    PGDUMP
}
