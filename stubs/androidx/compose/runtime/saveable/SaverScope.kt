// Stand-in for Compose's SaverScope: the receiver of a Saver's save function (MapPropertyUpdater's saver kinds).
package androidx.compose.runtime.saveable

interface SaverScope
