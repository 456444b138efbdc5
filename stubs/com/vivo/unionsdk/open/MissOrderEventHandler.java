// Stand-in for the vivo union SDK (sign-in and billing SDK, not served by any registry): handler of
// paid orders not yet reported complete.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {

    /** list holds OrderResultInfo items. */
    void process(List list);
}
