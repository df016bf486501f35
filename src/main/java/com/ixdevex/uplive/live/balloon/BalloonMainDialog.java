package com.ixdevex.uplive.live.balloon;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aig.domino.R;
import com.ixdevex.uplive.databinding.ItemBalloonPokeConfigBinding;
import com.ixdevex.uplive.proto.game.GameConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AudienceResult;
import unnamed.BalloonPopLotteryDialog;
import unnamed.BaseBalloonDialog;
import unnamed.BaseDialogView;

/**
 * The balloon popping game's main dialog in a live room (balloon_popping_dialog), opened from the
 * room's balloon entrance once the game's configuration came back. It lists the configuration's
 * poke options (item_balloon_poke_config: diamonds and pokes); a tapped option opens the lottery
 * dialog for that many pokes. The room hands it the game's broadcasts while it is showing.
 */
public class BalloonMainDialog extends BaseBalloonDialog {

    private final AudienceResult config;
    private View broadcastView;

    public BalloonMainDialog(@NonNull BaseDialogView host, @NonNull AudienceResult config) {
        super(host);
        this.config = config;
    }

    @Override
    public int getLayoutId() {
        return R.layout.balloon_popping_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void initView(@NonNull View view) {
        broadcastView = view.findViewById(R.id.broadcastTv);
        RecyclerView list = view.findViewById(R.id.mRecycleView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        final List<GameConfig.PokeTimesConfig> options = config.getPokeTimesConfigs() == null
                ? new ArrayList<>() : config.getPokeTimesConfigs();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemBalloonPokeConfigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                GameConfig.PokeTimesConfig option = options.get(position);
                ItemBalloonPokeConfigBinding row = ItemBalloonPokeConfigBinding.bind(holder.itemView);
                row.pokeDiamondsTv.setText(getContext().getString(R.string.balloon_poke_diamonds, option.getCount()));
                row.pokeTimesTv.setText(getContext().getString(R.string.balloon_poke_times, option.getTimes()));
                holder.itemView.setOnClickListener(v -> openLottery(option));
            }

            @Override
            public int getItemCount() {
                return options.size();
            }
        });
    }

    /**
     * The lottery dialog for one poke option: the room's configuration with that option chosen.
     */
    private void openLottery(GameConfig.PokeTimesConfig option) {
        AudienceResult chosen = new AudienceResult(config.getAcUid(), config.getRoomId(), config.getBuyConfig(), Collections.singletonList(option));
        new BalloonPopLotteryDialog(option.getTimes(), chosen, baseDialogView).show();
    }

    /**
     * Shows a broadcast of the game.
     */
    public void showMessage(String message) {
        if (broadcastView instanceof TextView) {
            ((TextView) broadcastView).setText(message);
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
