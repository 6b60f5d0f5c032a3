/*
 * Sets one setting under every top-level section of a Config, logging before and after the change.
 */
package fyi.sugar.mobstoeggs.events

import de.leonhard.storage.Config
import fyi.sugar.mobstoeggs.Main

class UpdateBulkConfigSectionEvent(private val plugin: Main) {
    fun onBulkUpdateConfigValue(fileToUpdate: Config, keyPath: String, valueToSet: String) {
        val sections = fileToUpdate.getData().keys
        plugin.logger.warning("Beginning bulk update of a value in ${fileToUpdate.file.name}, your server may hang during this time...")
        // Each section other than config-version gets the dotted path section.keyPath. For
        // example, sections ZOMBIE and config-version with keyPath enabled set only
        // ZOMBIE.enabled, always as a string.
        for(element in sections){
            if(element != "config-version") fileToUpdate.set("$element.$keyPath", valueToSet)
        }
        plugin.logger.info("Bulk config change was made successfully! Set $keyPath value to $valueToSet in ${fileToUpdate.file.name}.")
    }
}
