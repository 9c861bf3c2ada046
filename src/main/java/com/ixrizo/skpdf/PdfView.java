/*
 * Downloads a PDF with OkHttp into the app cache, then renders it one page at a time with
 * PdfRenderer, with a page counter above and previous/next buttons below. The download result is
 * posted to the main thread. There, open checks that the call still matches mCall, so a later
 * loadPdf or release makes older downloads harmless. If PdfRenderer cannot open the file, the
 * pages are counted from the raw bytes, so navigation still works without images. release cancels
 * the download and closes the renderer and its descriptor.
 */
package com.ixrizo.skpdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrizo.SKBaseLibrary.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a PDF from a URL one page at a time: loadPdf downloads the file into the cache, and the
 * page number, the page and the previous/next buttons below it show it.
 */
public class PdfView extends LinearLayout {

    private final TextView mPageView;
    private final ImageView mImageView;
    private final Button mPreviousButton;
    private final Button mNextButton;
    /**
     * OkHttp callbacks run off the main thread, so every view update from them goes through this
     * handler.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The download in progress; open compares the finished call against it by identity to drop
     * stale results.
     */
    private Call mCall;
    private ParcelFileDescriptor mFileDescriptor;
    private PdfRenderer mRenderer;
    /**
     * Zero-based; the label shows it plus one.
     */
    private int mPage;
    private int mPageCount;

    public PdfView(Context context) {
        this(context, null);
    }

    public PdfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mPageView = new TextView(context);
        mPageView.setGravity(Gravity.CENTER);
        addView(mPageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mImageView = new ImageView(context);
        mImageView.setBackgroundColor(Color.WHITE);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Height 0 with weight 1 gives the page all the space left by the label and the button
        // bar.
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        mPreviousButton = new Button(context);
        mNextButton = new Button(context);
        bar.addView(mPreviousButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mNextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mPreviousButton.setOnClickListener(v -> showPage(mPage - 1));
        mNextButton.setOnClickListener(v -> showPage(mPage + 1));
        // Both buttons stay disabled until showPage sets them from the page position.
        mPreviousButton.setEnabled(false);
        mNextButton.setEnabled(false);
    }

    public void setPreviousText(String text) {
        mPreviousButton.setText(text);
    }

    public void setNextText(String text) {
        mNextButton.setText(text);
    }

    /** Downloads the PDF at url and shows its first page. */
    public void loadPdf(String url) {
        // Releasing first cancels any earlier download, so its late response fails the identity
        // check in open, and it closes the previous renderer.
        release();
        mPageView.setText("…");
        // Equal urls map to the same cache file, which each download overwrites. String.valueOf
        // turns a null url into text so that hashing it does not throw.
        File file = new File(getContext().getCacheDir(), "pdf_" + Integer.toHexString(String.valueOf(url).hashCode()) + ".pdf");
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // A null or malformed url.
            mPageView.setText(R.string.common_network_error);
            return;
        }
        mCall = new OkHttpClient().newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancel from release or a later loadPdf also arrives here and is not shown as
                // an error.
                if (!call.isCanceled()) {
                    mMainHandler.post(() -> mPageView.setText(R.string.common_network_error));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is opened before the status check so that the try block closes both
                // streams in every case. A non-success status then takes the same failure path as
                // a network error.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    // Goes through onFailure, so a cancelled call stays silent here too.
                    onFailure(call, e);
                    return;
                }
                // Opening happens on the main thread, because open sets views and the renderer
                // fields.
                mMainHandler.post(() -> open(call, file));
            }
        });
    }

    private void open(Call call, File file) {
        if (call != mCall) {
            // Released, or another file was asked for meanwhile.
            return;
        }
        try {
            // If anything below throws, the catch closes and clears whatever was opened, leaving
            // both fields null.
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mFileDescriptor);
            mPageCount = mRenderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            // A failed PdfRenderer leaves the descriptor open, so it is closed here. Where
            // PdfRenderer is unavailable, the pages are counted from the file, so that the
            // page number and the buttons still work.
            if (mFileDescriptor != null) {
                try {
                    mFileDescriptor.close();
                } catch (IOException ignored) {
                    // Closing a read-only file loses nothing.
                }
            }
            mFileDescriptor = null;
            mRenderer = null;
            // On the fallback, showPage still updates the label and the buttons but draws no
            // image.
            mPageCount = countPages(file);
        }
        // Zero pages, from an unreadable file or one with no match, is reported with the error
        // text.
        if (mPageCount == 0) {
            mPageView.setText(R.string.common_network_error);
            return;
        }
        showPage(0);
    }

    /** Counts the page objects ("/Type /Page") of a PDF whose page tree is not compressed. */
    private static int countPages(File file) {
        // The whole file is read into memory before it is scanned.
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // ISO-8859-1 maps each byte to one char, so binary data survives decoding. The
            // lookahead stops page-tree nodes from counting: "/Type /Page" matches, "/Type/Pages"
            // does not.
            Matcher matcher = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(bytes.toString("ISO-8859-1"));
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            // A read failure counts as zero pages, which open reports as an error.
            return 0;
        }
    }

    private void showPage(int index) {
        // Ignores an index out of range, such as previous on page 0, and every index when
        // mPageCount is 0 after release.
        if (index < 0 || index >= mPageCount) {
            return;
        }
        mPage = index;
        mPageView.setText((index + 1) + " / " + mPageCount);
        mPreviousButton.setEnabled(index > 0);
        // With 5 pages, index 4 disables next and index 0 disables previous.
        mNextButton.setEnabled(index < mPageCount - 1);
        if (mRenderer == null) {
            return;
        }
        // Try-with-resources closes the page, since PdfRenderer allows only one open page at a
        // time.
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // The bitmap matches the screen width and keeps the page's aspect ratio: a 612x792
            // page on a 1080 px screen gives 1080x1397. The max keeps the height at least 1.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(width * page.getHeight() / page.getWidth(), 1), Bitmap.Config.ARGB_8888);
            // Without this fill, the parts of the page that draw nothing would stay transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            mImageView.setImageBitmap(bitmap);
        } catch (RuntimeException | LinkageError e) {
            // The page number above still shows where the page cannot be drawn.
            mImageView.setImageDrawable(null);
        }
    }

    /** Stops a running download and closes the file; call it when the screen goes. */
    public void release() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        // A zero count makes showPage ignore both buttons until a new file opens.
        mPageCount = 0;
        if (mRenderer != null) {
            // The renderer is closed before the descriptor it reads from.
            mRenderer.close();
            mRenderer = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException ignored) {
                // Closing a read-only file loses nothing.
            }
            mFileDescriptor = null;
        }
    }
}
