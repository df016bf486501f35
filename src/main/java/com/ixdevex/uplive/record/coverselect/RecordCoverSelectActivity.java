/*
 * Reads the frame folders from the intent into one flat, ordered list of .jpg paths, then shows
 * them in a horizontal strip whose adapter reads that list directly. Both opening the screen and
 * tapping a cell go through select, which stores the chosen path and draws it in the large
 * preview. The finish button reads the stored path, so the last path select stored is the one that
 * leaves the screen.
 */
package com.ixdevex.uplive.record.coverselect;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.EventBusHelper;
import unnamed.TextHolder2;

/**
 * Picks the cover of a video post (fragment_cover_select) among the frames taken from the video:
 * the .jpg files of the folders in "cover_path" (a String[] or a list of folders). A tapped frame
 * shows large; finish hands its path on (a TextHolder2 on the event bus, which the publish screen
 * takes) and closes the screen.
 */
public class RecordCoverSelectActivity extends BaseUpActivity {
    /**
     * Filled once by loadFrames before the adapter is attached and not changed afterwards, so the
     * adapter needs no change notifications.
     */
    private final List<String> frames = new ArrayList<>();
    private SimpleDraweeView previewView;
    /**
     * Null until select first runs, which happens at once when at least one frame exists; with no
     * frames, finish posts nothing and only closes.
     */
    private String selected;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cover_select);
        previewView = findViewById(R.id.preview);
        // Must run before the adapter and the first select below, since both read frames;
        // previewView has to be found first for select to draw.
        loadFrames();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cover_select_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final String frame = frames.get(position);
                ((SimpleDraweeView) holder.itemView.findViewById(R.id.ivCover)).setImageURI(Uri.fromFile(new File(frame)));
                holder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    select(frame);
                });
            }

            @Override
            public int getItemCount() {
                return frames.size();
            }
        });
        // Preselecting the first frame keeps the preview from being blank and gives finish a path
        // even if the user taps nothing.
        if (!frames.isEmpty()) {
            select(frames.get(0));
        }
        findViewById(R.id.back).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
        });
        findViewById(R.id.finish).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (selected != null) {
                EventBusHelper.post(new TextHolder2(selected));
            }
            finish();
        });
    }

    private void select(String frame) {
        selected = frame;
        previewView.setImageURI(Uri.fromFile(new File(frame)));
    }

    private void loadFrames() {
        List<String> dirs = new ArrayList<>();
        // The String[] extra wins; only when it is absent is the same key read as a Serializable
        // List, whose null entries are skipped and other entries taken by toString.
        String[] array = getIntent().getStringArrayExtra("cover_path");
        if (array != null) {
            dirs.addAll(Arrays.asList(array));
        } else {
            Serializable list = getIntent().getSerializableExtra("cover_path");
            if (list instanceof List) {
                for (Object dir : (List<?>) list) {
                    if (dir != null) {
                        dirs.add(dir.toString());
                    }
                }
            }
        }
        for (String dir : dirs) {
            // listFiles returns null for a missing or unreadable folder, which is skipped instead
            // of stopping the whole load.
            File[] files = new File(dir).listFiles((file, name) -> name.endsWith(".jpg"));
            if (files == null) {
                continue;
            }
            List<String> found = new ArrayList<>();
            for (File file : files) {
                found.add(file.getAbsolutePath());
            }
            // Sorting happens within each folder by full path text, and folders keep their given
            // order: folders a then b holding a/2.jpg, a/1.jpg and b/0.jpg give a/1.jpg, a/2.jpg,
            // b/0.jpg. The order is textual, so 10.jpg comes before 2.jpg.
            Collections.sort(found);
            frames.addAll(found);
        }
    }
}
