// Adapter: the obfuscated name of androidx.activity.compose.ManagedActivityResultLauncher.
package a

typealias g_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
