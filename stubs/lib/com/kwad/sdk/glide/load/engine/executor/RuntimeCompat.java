// Stand-in for the Kuaishou SDK's bundled Glide helper com.kwad.sdk.glide.load.engine.executor.RuntimeCompat,
// which the vendored GlideExecutor beside it calls: the number of CPU cores.
package com.kwad.sdk.glide.load.engine.executor;

final class RuntimeCompat {
    private RuntimeCompat() {
    }

    static int availableProcessors() {
        return Runtime.getRuntime().availableProcessors();
    }
}
