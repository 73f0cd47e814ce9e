/*
 * Compile-time string constants, usable as annotation arguments such as Dagger named qualifiers,
 * naming directories, the app version, HTTP logging, navigation objects and an ObjectBox context.
 */
package nz.co.valnotra.di

const val QualifierAppVersion = "QualifierAppVersion"
const val QualifierDataDir = "QualifierDataDir"
const val QualifierCacheDir = "QualifierCacheDir"
const val QualifierFilesDir = "QualifierFilesDir"
const val QualifierTempDir = "QualifierTempDir"
const val QualifierDataBaseDir = "QualifierDataBaseDir"
const val QualifierDataBaseExportDir = "QualifierDataBaseExportDir"
const val QualifierVideoDir = "QualifierVideoDir"

const val QualifierHttpLog = "QualifierAppVersion"

/**
 * These navigation values drop the Qualifier prefix that the other strings carry.
 */
const val QualifierCiceronActivity = "CiceronActivity"

const val QualifierCiceronNavigatorSingletonFragment = "CiceronNavigatorSingletonFragment"

const val QualifierCiceronNavigator = "CiceronNavigator"

const val QualifierObjectBoxContext = "QualifierObjectBoxContext"
