/*
 * Builds StreamInfo from a Parse stream row. It copies the start and stop times and the stream
 * fields, marks the stream live only after a recent update, and picks a video-on-demand URL by
 * region. The region counts as Australian when the device locale's country or the tracker's
 * countryCode says so. A null row gives an empty StreamInfo.
 */
package au.com.cyvetro.gavl.mapper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import au.com.cyvetro.gavl.listing.AnalyticsTracker;
import au.com.cyvetro.gavl.listing.StreamInfo;

import com.parse.ParseObject;

import java.util.Date;

public class StreamMapper {
    Context context;

    AnalyticsTracker config;

    public StreamMapper(Context context, AnalyticsTracker config) {
        this.context = context;
        this.config = config;
    }

    public StreamInfo map(ParseObject object) {
        StreamInfo item = new StreamInfo();
        if (object != null) {

            Date startTime = object.getDate("streamStartTime");
            if (startTime != null) {
                item.startTime = startTime;
            }

            Date stopTime = object.getDate("streamStopTime");
            if (stopTime != null) {
                item.stopTime = stopTime;
            }

            boolean streaming = object.getBoolean("isStreaming");
            if (streaming) {
                Date date = object.getDate("streamUpdateTime");
                Date now = new Date();
                // Live only when the row is streaming and was updated less than 20000 ms ago. For
                // example, an update 15 s old counts and one 25 s old does not.
                if (date != null && (now.getTime() - date.getTime() < 20000)) {
                    item.live = true;
                }
            }

            item.rtmpPlayouts = object.getString("rtmpPlayouts");
            item.streamUrl = object.getString("streamUrl");
            item.streamName = object.getString("streamName");

            Configuration configuration = context.getResources().getConfiguration();
            // On Android N and later the first locale in the list is used; before that, the single
            // configuration locale is used.
            String language = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ? configuration.getLocales().get(0).getCountry() : configuration.locale.getCountry();
            boolean australia = language.toLowerCase().contains("au");

            if (!australia && !TextUtils.isEmpty(config.countryCode)
                    && config.countryCode.equalsIgnoreCase("au")) {
                australia = true;
            }

            // The regional URL is tried first, then the highlight, then the HLS playout; each
            // later step runs only if the value so far is empty.
            String vod = object.getString("webVODPlayouts");
            if (!australia) {
                vod = object.getString("webVODPlayoutsGlobal");
            }

            if (TextUtils.isEmpty(vod)) {
                vod = object.getString("webVODHighlight");
            }

            if (TextUtils.isEmpty(vod)) {
                vod = object.getString("hlsVODPlayouts");
                if (!TextUtils.isEmpty(vod)) {
                    String extension = MimeTypeMap.getFileExtensionFromUrl(vod);
                    // For an m3u8 playlist the file name is cut off at the last slash, so
                    // a/b/index.m3u8 becomes a/b.
                    if (extension.equalsIgnoreCase("m3u8")) {
                        int last = vod.lastIndexOf("/");
                        vod = vod.substring(0, last);
                    }
                }

            }

            if (!TextUtils.isEmpty(vod)) {
                item.vodPlayouts = vod;
            }


            // The highlight is stored on its own, even when it was also chosen as vodPlayouts
            // above.
            vod = object.getString("webVODHighlight");
            if (!TextUtils.isEmpty(vod)) {
                item.highlightVod = vod;
            }

        }
        return item;
    }
}
