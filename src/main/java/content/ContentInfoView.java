/*
 * A read-only view of content data: the clip, its source, its flags and a ContentInfo.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoView {
    ClipData getClipData();

    int getSource();

    int getClipFlags();

    ContentInfo getContentInfo();
}
