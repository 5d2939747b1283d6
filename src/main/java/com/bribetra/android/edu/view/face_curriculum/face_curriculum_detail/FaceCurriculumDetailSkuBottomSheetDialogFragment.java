/*
 * Lets the user pick one option per course property in a bottom sheet and turns the picks into a
 * SKU to buy. The first showing builds title and tag rows from the model, preselects the model's
 * first SKU and marks which tags can still lead to a SKU with stock_num 1. Later showings reload
 * rows that onDestroy handed to the listener. Each tap updates selectedMap, recomputes every tag's
 * enabled flag, refreshes the header image, name and price, and reports the selection to the
 * listener. The buy button checks that every property has a pick and that a matching SKU exists
 * before it opens the order confirmation screen.
 */
package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.face_curriculum.ElasticsearchFaceCurriculum;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumDetailMapModel;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumSkuPropertyChildMapVo;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumSkuPropertyMapVo;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_confirm_order.FaceCurriculumConfirmOrderActivity;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * setListener must be called before the sheet is shown, because tag taps, onResume and onDestroy
 * use listener without a null check. The model must also be set through showFirst before any
 * showing, since initData, the buy handler and changeFragmentUi all read it.
 */
public class FaceCurriculumDetailSkuBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    private FaceCurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;
    private RoundTextView btn_buy;
    private ImageView iv_pic;
    private TextView tv_select_sku_name;
    private TextView tv_select_sku_price;
    private FaceCurriculumDetailMapModel model;
    /**
     * Rows from an earlier showing; initData adds these to the adapter instead of rebuilding them
     * when isFirst is false.
     */
    private List<MultiItemEntity> list;

    private FaceCurriculumDetailSkuBottomSheetInterface listener;

    /**
     * True until the first initData builds the rows and preselects the default SKU; after that,
     * initData reuses list.
     */
    private Boolean isFirst = true;
    /**
     * Current pick per property, keyed by the property's k_s. It holds at most one entry per
     * property, so its size equals the property count only when every property has a pick.
     */
    private Map<String, FaceCurriculumSkuPropertyChildMapVoExtend> selectedMap = new HashMap<>();
    /**
     * Minimum gap in milliseconds between two accepted buy clicks.
     */
    long throttleTime = 500L;
    /**
     * Time of the last accepted buy click; 0 means there has been none yet, so the first click
     * always passes.
     */
    long btn_buy_throttle_time = 0L;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the views that initView, initData and the click handlers use later.
        View view = inflater.inflate(R.layout.bottom_sheet_dialog_face_curriculum_detail_sku, container, false);
        iv_pic = view.findViewById(R.id.iv_pic);
        tv_select_sku_name = view.findViewById(R.id.tv_select_sku_name);
        tv_select_sku_price = view.findViewById(R.id.tv_select_sku_price);
        recyclerView = view.findViewById(R.id.recycler_view);
        btn_buy = view.findViewById(R.id.btn_buy);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new FaceCurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter();
        // Lays the rows out along a horizontal main axis, packed toward the start edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW); // 主轴方向
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Handles a tap on a tag row: the tapped tag is toggled and any sibling tag of the same
        // property is cleared.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 只有child才可以点
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
            if(multiItemEntity.getItemType() != 1) {
                return;
            }
            FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
            // A disabled tag has no SKU with stock_num 1 that fits the other picks, so it cannot
            // be chosen.
            if(!extend.getEnabled()) {
                return;
            }
            String k_s = extend.getKs();
            List<?> data = adapter.getData();
            // 更改非此sku的已选
            for(int i = 0; i < data.size(); i++) {
                MultiItemEntity temp = (MultiItemEntity) data.get(i);
                // Title rows are skipped; only tag rows carry a k_s.
                if(temp instanceof FaceCurriculumSkuPropertyChildMapVoExtend) {
                    FaceCurriculumSkuPropertyChildMapVoExtend temp2 = (FaceCurriculumSkuPropertyChildMapVoExtend) temp;
                    // 同一个k_s下的
                    if(temp2.getKs().equals(k_s)) {
                        // 不是点击的同一个postion
                        if(position != i) {
                            temp2.setSelected(false); // 取消已选状态
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }

            // 更改选择状态
            // 其中已经点击了改属性，证明我想要取消选择
            if(extend.getSelected()) {
                extend.setSelected(false); // 标记为 未选择
                selectedMap.remove(k_s); // map减少一个选择
            } else {
                extend.setSelected(true); // 标记为 选择
                // Replacing the entry by key also drops any sibling stored earlier for this
                // property, which matches the flags cleared above.
                selectedMap.put(k_s, extend);
            }
            adapter.notifyItemChanged(position);
            // The enabled flags are recomputed from the new selection first; then the header is
            // refreshed and the listener is told about the final picks.
            checkIsUnableSkuTag();
            changeFragmentUi();
            listener.skuSelected(selectedMap);
        });

        btn_buy.setOnClickListener(view -> {
            long currentTimeMillis = System.currentTimeMillis();
            // 不是第一次点击，并且在500ms内，就阻止点击
            if(btn_buy_throttle_time != 0 && currentTimeMillis - btn_buy_throttle_time <= throttleTime) {
                return;
            } else {
                // Only accepted clicks move the timestamp. With a 500 ms gap, clicks at 1000 and
                // 1400 ms let the first through and drop the second (400 <= 500), and a click at
                // 1600 ms passes (600 > 500).
                btn_buy_throttle_time = currentTimeMillis;
            }
            // Fewer picks than properties means no complete SKU can be chosen yet.
            if(selectedMap.size() != model.getPropertiesMapList().size()) {
                ToastUtils.showLong("请选择您需要的课程！");
            } else {
                // 找到sku设置到faceCurriculum中
                Map<String, Object> skuMap = findSkuMap();
                // Every property has a pick, but no SKU with stock_num 1 matches that combination.
                if(skuMap == null) {
                    ToastUtils.showLong("请选择您需要的课程！");
                    return;
                }
                Intent intent = new Intent(getActivity(), FaceCurriculumConfirmOrderActivity.class);
                intent.putExtra("faceCurriculumId", model.getFaceCurriculum().getId());
                // SKU fields are held as Double, so the id is narrowed to long before it goes into
                // the extra.
                intent.putExtra("skuId", ((Double)skuMap.get("id")).longValue());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    /**
     * Returns the first SKU with stock_num 1 whose value under every picked k_s equals that pick's
     * id, or null if there is none. With an empty selectedMap the inner loop never runs, so the
     * first SKU with stock_num 1 is returned. Example: the picks {a:3, b:7} match a SKU holding
     * a=3.0 and b=7.0 once both are cut to int.
     */
    private Map<String, Object> findSkuMap() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        for(int i = 0; i < skuMapList.size(); i++) {
            Map<String, Object> skuMap = skuMapList.get(i);
            if(((Double)skuMap.get("stock_num")).intValue() == 1) {
                Boolean isExist = true;
                for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                    String k_s = entry.getKey();
                    FaceCurriculumSkuPropertyChildMapVoExtend value = entry.getValue();
                    int curSkuSelectedId = value.getId();
                    int skuStockId = ((Double)skuMap.get(k_s)).intValue();
                    if(skuStockId != curSkuSelectedId) {
                        isExist = false;
                        break;
                    }
                }
                if(isExist) return skuMap;
            }
        }
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // On the first showing, each property becomes one title row followed by one tag row per
        // option. All tags start disabled and unselected, then the default SKU is preselected and
        // the enabled flags are computed.
        if(isFirst) {
            List<MultiItemEntity> list = new ArrayList<>();
            for(FaceCurriculumSkuPropertyMapVo vo : model.getPropertiesMapList()) {
                list.add(new FaceCurriculumDetailSkuRecyclerViewTitle(vo.getK()));
                for(FaceCurriculumSkuPropertyChildMapVo vChild : vo.getV()) {
                    FaceCurriculumSkuPropertyChildMapVoExtend extend = new FaceCurriculumSkuPropertyChildMapVoExtend();
                    extend.setId(vChild.getId());
                    extend.setName(vChild.getName());
                    // Each tag keeps its property's k_s, so taps, selectedMap and the SKU lookups
                    // can all key by it.
                    extend.setKs(vo.getK_s());
                    extend.setEnabled(false);
                    extend.setSelected(false);
                    list.add(extend);
                }
            }
            adapter.addData(list);
            initSelectSku();
            // This runs after initSelectSku, so the enabled flags are computed against the
            // preselected picks rather than an empty selection.
            checkIsUnableSkuTag();
            isFirst = false;
        } else {
            // Later showings add the rows passed to show(manager, tag, list), which the listener
            // received in onDestroy, and refresh the header from the current selectedMap.
            adapter.addData(this.list);
            changeFragmentUi();
        }
    }

    @Override
    public void onDestroy() {
        // Hands the rows, with their selected and enabled flags, to the listener so that a later
        // showing can restore them.
        listener.saveAdapterList(adapter.getData());
        super.onDestroy();
    }

    /**
     * Sets the model that initData and every lookup read, then shows the sheet.
     */
    public void showFirst(FragmentManager manager, FaceCurriculumDetailMapModel model, String tag) {
        this.model = model;
        this.show(manager, tag);
    }

    /**
     * Stores the rows that initData reuses when isFirst is false; the model must already be set.
     */
    public void show(FragmentManager manager, String tag, List<MultiItemEntity> list) {
        this.list = list;
        this.show(manager, tag);
    }

    public void setListener(FaceCurriculumDetailSkuBottomSheetInterface listener) {
        this.listener = listener;
    }

    /**
     * Preselects the SKU that the model's first-selection map describes: the first SKU, whatever
     * its stock_num, whose value under every property's k_s equals that map's id. Its tags are
     * enabled, selected and put into selectedMap, and its image, name and price fill the header.
     */
    private void initSelectSku() {
        Map<String, Integer> firstSelectSkuMap = model.getFirstSelectSkuMap();
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<FaceCurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();

        Boolean isExist = false;
        Map<String, Object> skuMap = null;
        // 从所有可以选择的sku套餐中挑大boss
        for(int i = 0; i < skuMapList.size(); i++) {
            skuMap = skuMapList.get(i);
            isExist = true;
            Map<String, Object> finalSkuMap = skuMap;
            // allMatch compares each property's first-selection id, unboxed from Integer, with the
            // SKU's value for the same k_s. Any difference rejects this SKU, and the loop moves on
            // to the next one.
            if(Boolean.FALSE.equals(propertiesMapList.stream().allMatch(p -> firstSelectSkuMap.get(p.getK_s()) == ((Double) finalSkuMap.get(p.getK_s())).intValue())) ) {
                isExist = false;
                continue;
            }
            break;
        }
        // If no SKU matched, the loop left skuMap on the last candidate, so it is reset to null
        // here.
        if(!isExist) {
            skuMap = null;
        }

        // 根据找出来的大boss来获取
        for(int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if(multiItemEntity.getItemType() == 1) {
                FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                String k_s = extend.getKs();
                // A tag is picked when its id equals the SKU's value for its property, and each
                // such tag is also stored in selectedMap under its k_s.
                if(extend.getId() == ((Double)skuMap.get(k_s)).intValue()) {
                    extend.setEnabled(true);
                    extend.setSelected(true);
                    selectedMap.put(k_s, extend);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        // 此刻skuMap肯定就是BigBoss了
        String name = (String) skuMap.get("name");
        Double price = (Double) skuMap.get("price");
        String image = (String) skuMap.get("image");
        Double sellCount = (Double) skuMap.get("sellCount");
        Double stock_num = (Double) skuMap.get("stock_num");

        // Loads the SKU image from the fixed media host with 20-pixel rounded corners.
        Glide.with(mContext)
                .load("https://media.example/" + image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_pic);
        tv_select_sku_name.setText(name);
        // The price is divided by 100 and shown with two decimals, so 12345.0 becomes 123.45.
        tv_select_sku_price.setText(new BigDecimal(price).divide(new BigDecimal(100)).setScale(2).toString());
    }

    /**
     * Chooses how to recompute the enabled flags from how many properties have a pick: none, some,
     * or all. Example: with three properties, one or two picks take the partial path and three
     * take the full path.
     */
    private void checkIsUnableSkuTag() {
        if(CollUtil.isEmpty(selectedMap)) {
            selectedEmpty();
        }
        int size = selectedMap.size();
        if(size > 0 && size < model.getPropertiesMapList().size()) {
            selectedNotEmpty();
        }
        if(size == model.getPropertiesMapList().size()) {
            selectedFull();
        }
    }

    // sku全没选
    private void selectedEmpty() {
        // With nothing picked, a tag is enabled exactly when some SKU with stock_num 1 uses its id
        // for its property.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> data = adapter.getData();
        for(int j = 0; j < data.size(); j++) {
            MultiItemEntity multiItemEntity = data.get(j);
            if(multiItemEntity.getItemType() != 1) continue;
            FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
            String ks = extend.getKs();
            int idValue = extend.getId();
            Boolean stockFlag = false;
            for(int k = 0; k < skuMapList.size(); k++) {
                Map<String, Object> skuMap = skuMapList.get(k);
                if(((Double)skuMap.get("stock_num")).intValue() != 1) continue;
                if(((Double)skuMap.get(ks)).intValue() == idValue) {
                    stockFlag = true;
                    break;
                }
            }
            // Only rows whose flag actually changes are updated and notified, so unchanged tags
            // are not redrawn.
            if(stockFlag && !extend.getEnabled()) {
                extend.setEnabled(true);
                adapter.notifyItemChanged(j);
            } else if(extend.getEnabled() && !stockFlag) {
                extend.setEnabled(false);
                adapter.notifyItemChanged(j);
            }
        }
    }
    // sku有些选，有些还没选完
    private void selectedNotEmpty() {
        // Runs in two passes. Tags of picked properties are tested as replacements: the current
        // picks with this tag swapped in must match some SKU with stock_num 1. Tags of unpicked
        // properties must appear in some such SKU together with every current pick.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();
        for(int j = 0; j < data.size(); j++) {
            MultiItemEntity multiItemEntity = data.get(j);
            if(multiItemEntity.getItemType() != 1) continue;
            FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
            String ks = extend.getKs();
            int idValue = extend.getId();
            // This pass handles only properties that already have a pick; the rest go to the
            // second loop.
            if(!selectedMap.containsKey(ks)) continue;
            Boolean stockFlag = false;
            // The test runs once for each other option of the same property, so a tag whose
            // property has no other option keeps its current flag in this pass.
            for(int n = 0; n < data.size(); n++) {
                // Skips title rows, rows of other properties and rows with the same id as extend.
                if(data.get(n).getItemType() != 1 || !((FaceCurriculumSkuPropertyChildMapVoExtend) data.get(n)).getKs().equals(ks) || idValue == ((FaceCurriculumSkuPropertyChildMapVoExtend) data.get(n)).getId()) continue;
                Map<String, FaceCurriculumSkuPropertyChildMapVoExtend> localMap = new HashMap<>();
                for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                    localMap.put(entry.getKey(), entry.getValue());
                }
                // Copies the picks and swaps this tag in for its own property, so the test asks
                // whether switching to it still leaves a valid SKU. Example: for the picks
                // {time:1, room:5}, tag time 2 gives the copy {time:2, room:5}.
                localMap.put(ks, extend);
                for(int k = 0; k < skuMapList.size(); k++) {
                    Map<String, Object> skuMap = skuMapList.get(k);
                    if(((Double)skuMap.get("stock_num")).intValue() != 1) continue;
                    // mismatch becomes 1 as soon as one entry differs from the SKU's value.
                    int mismatch = 0;
                    for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry2 : localMap.entrySet()) {
                        if(entry2.getValue().getId() == ((Double)skuMap.get(entry2.getKey())).intValue()) {
                            continue;
                        } else {
                            mismatch = 1;
                            break;
                        }
                    }
                    if(mismatch == 0) {
                        stockFlag = true; // 有库存
                        break;
                    }
                }
                if(stockFlag && !extend.getEnabled()) { // 标记为 可选
                    extend.setEnabled(true);
                    adapter.notifyItemChanged(j);
                } else if(extend.getEnabled() && !stockFlag) { // 标记为 不可选
                    extend.setEnabled(false);
                    adapter.notifyItemChanged(j);
                }
            }
        }

        // Second pass: tags of properties that have no pick yet.
        for(int j2 = 0; j2 < data.size(); j2++) {
            MultiItemEntity multiItemEntity2 = data.get(j2);
            if(multiItemEntity2.getItemType() != 1) continue;
            FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity2;
            String ks = extend.getKs();
            int idValue = extend.getId();
            if(selectedMap.containsKey(ks)) continue;
            // anyMatch runs over the SKUs with stock_num 1. A SKU counts when it carries this
            // tag's id for its property and agrees with every current pick. flag3 starts false and
            // turns true only once a pick has been checked, which the non-empty selection on this
            // path ensures.
            boolean stockFlag2 = skuMapList.stream().filter(s -> (((Double) s.get("stock_num")).intValue() == 1)).anyMatch(skuStockMap -> {
                boolean flag3 = false;
                // 当前k_s的id：是否相等
                if ((((Double) skuStockMap.get(ks)).intValue() == idValue)) {
                    // 其余的k_s的id：是否相等
                    Iterator<Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend>> iterator = selectedMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> selMap = iterator.next();
                        int selectVal = selMap.getValue().getId();
                        int stockVal = ((Double) skuStockMap.get(selMap.getKey())).intValue();
                        // 已选择的和库存的不一样，就不用比较了
                        if (selectVal != stockVal) {
                            flag3 = false;
                            break;
                        } else {
                            flag3 = true;
                        }
                    }
                }
                return flag3;
            });

            if (stockFlag2 && !extend.getEnabled()) { // 标记为 可选
                extend.setEnabled(true);
                adapter.notifyItemChanged(j2);
            } else if (extend.getEnabled() && !stockFlag2) { // 标记为 不可选
                extend.setEnabled(false);
                adapter.notifyItemChanged(j2);
            }
        }

    }
    // sku全部选择完了
    private void selectedFull() {
        // With every property picked, each unpicked tag is enabled when swapping it in for its
        // property's pick still matches a SKU with stock_num 1. Picked tags are skipped and keep
        // their flags.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> data = adapter.getData();
        for(int j = 0; j < data.size(); j++) {
            MultiItemEntity multiItemEntity = data.get(j);
            if(multiItemEntity.getItemType() != 1) continue;
            FaceCurriculumSkuPropertyChildMapVoExtend extend = (FaceCurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
            String ks = extend.getKs();
            // Here selectedMap has an entry for every property, so get(ks) returns the pick for
            // this tag's property.
            if(extend.getId().intValue() == selectedMap.get(ks).getId().intValue()) continue;
            Boolean stockFlag = false;
            Map<String, FaceCurriculumSkuPropertyChildMapVoExtend> localMap = new HashMap<>();
            for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                localMap.put(entry.getKey(), entry.getValue());
            }
            // Example: for the picks {a:1, b:5}, tag a 2 gives the copy {a:2, b:5}, and the tag is
            // enabled only if some SKU with stock_num 1 holds exactly those ids.
            localMap.put(ks, extend);
            for(int k = 0; k < skuMapList.size(); k++) {
                Map<String, Object> skuMap = skuMapList.get(k);
                if(((Double)skuMap.get("stock_num")).intValue() != 1) continue;
                int mismatch = 0;
                for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry2 : localMap.entrySet()) {
                    if(entry2.getValue().getId() == ((Double)skuMap.get(entry2.getKey())).intValue()) {
                        continue;
                    } else {
                        mismatch = 1;
                        break;
                    }
                }
                if(mismatch == 0) {
                    stockFlag = true; // 有库存
                    break;
                }
            }
            if(stockFlag && !extend.getEnabled()) { // 标记为 可选
                extend.setEnabled(true);
                adapter.notifyItemChanged(j);
            } else if(extend.getEnabled() && !stockFlag) { // 标记为 不可选
                extend.setEnabled(false);
                adapter.notifyItemChanged(j);
            }
        }
    }

    /**
     * A partial selection, or a full one with no in-stock SKU, shows the course's first image, its
     * name, and its price range, or the base price when the range is blank. A full selection shows
     * the matching SKU.
     */
    private void changeFragmentUi() {
        // 先判断还有没有没选择的
        if(selectedMap.size() < model.getPropertiesMapList().size() || findSkuMap() == null) {
            // The fallback reads index 0 of the model's split image list, so that list needs at
            // least one entry.
            ElasticsearchFaceCurriculum faceCurriculum = model.getFaceCurriculum();
            // 这里要判断的是图片集合，而不是sku的select map
            // 强制获取第一张图
            Glide.with(mContext)
                    .load("https://media.example/" + model.getSplitImgs()[0])
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);
            tv_select_sku_name.setText(faceCurriculum.getName());
            // With no price range text, the base price is divided by 100 and shown with two
            // decimals.
            if(StrUtil.isBlank(faceCurriculum.getSkuPriceSection())) {
                tv_select_sku_price.setText(faceCurriculum.getPrice().divide(new BigDecimal(100)).setScale(2).toString());
            } else {
                tv_select_sku_price.setText(faceCurriculum.getSkuPriceSection());
            }
        } else if(selectedMap.size() == model.getPropertiesMapList().size()) {
            // 都选了
            List<Map<String, Object>> skuMapList = model.getSkuMapList();
            // This branch is reached only with every property picked and findSkuMap non-null. The
            // search below repeats that match, keyed by each pick's own ks, and replaces this
            // empty map.
            Map<String, Object> skuMap = new HashMap<>();
            // 从所有可以选择的sku套餐中挑大boss
            for(int i = 0; i < skuMapList.size(); i++) {
                Map<String, Object> candidate = skuMapList.get(i);
                if(((Double)candidate.get("stock_num")).intValue() == 1) {
                    Boolean isExist = true;
                    for(Map.Entry<String, FaceCurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                        FaceCurriculumSkuPropertyChildMapVoExtend value = entry.getValue();
                        int curSkuSelectedId = value.getId();
                        int skuStockId = ((Double)candidate.get(value.getKs())).intValue();
                        if(skuStockId != curSkuSelectedId) {
                            isExist = false;
                            break;
                        }
                    }
                    if(isExist) {
                        skuMap = candidate;
                        break;
                    }
                }
            }
            // 此刻skuMap肯定就是BigBoss了
            String name = (String) skuMap.get("name");
            Double price = (Double) skuMap.get("price");
            String image = (String) skuMap.get("image");
            Double sellCount = (Double) skuMap.get("sellCount");
            Double stock_num = (Double) skuMap.get("stock_num");
            Glide.with(mContext)
                    .load("https://media.example/" + image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);
            tv_select_sku_name.setText(name);
            // Uses the same price format as the fallback, so 9900.0 shows as 99.00.
            tv_select_sku_price.setText(new BigDecimal(price).divide(new BigDecimal(100)).setScale(2).toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the current picks to the listener each time the sheet resumes.
        listener.skuSelected(selectedMap);
    }
}
