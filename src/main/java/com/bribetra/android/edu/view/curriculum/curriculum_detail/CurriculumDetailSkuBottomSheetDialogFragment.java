/*
 * Runs a bottom sheet where the user picks one value for each SKU property of a curriculum, greys
 * out values that no in-stock SKU can use, shows the image, name and price of the current choice,
 * and starts the buy, watch, add-to-cart or group-buy flow. The host first calls setListener, then
 * showFirst with the model, so that initData can build a flat adapter list of property titles and
 * value items and preselect the SKU named by the model's first-select map. Each value tap updates
 * selectedMap, which holds at most one chosen item per property key. It then runs
 * checkIsUnableSkuTag to recompute every item's enabled flag, runs changeFragmentUi to refresh the
 * header, and reports the map back through the listener. The host calls setPurchased to choose
 * which action buttons are visible. Later showings can reuse a saved item list.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyChildMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyMapVo;
import com.bribetra.android.edu.view.curriculum.curriculum_agreement.CurriculumAgreementActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list.CurriculumGroupBuyListActivity;
import com.bribetra.android.edu.view.profile.profile_curriculum_study.ProfileCurriculumStudyActivity;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import ezy.ui.view.RoundButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurriculumDetailSkuBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    private ImageView iv_pic;
    private TextView tv_select_sku_name;
    private TextView tv_select_sku_price;
    private TextView tv_select_sku_group_price;
    private RecyclerView recyclerView;
    private RoundButton btn_watch_video;
    private RoundButton btn_not_allow_buy;
    private LinearLayout ll_container_buy_btn;
    private RoundTextView btn_buy;
    private RoundTextView btn_add_to_cart;
    private LinearLayout ll_container_group_buy_btn;
    private RoundTextView rtv_group_buy_price;

    /**
     * Used without a null check in onResume, onDestroy and the value-tap handler, so setListener
     * must be called before the sheet is shown.
     */
    private CurriculumDetailSkuBottomSheetInterface listener;
    /**
     * Item list supplied through the three-argument show; initData adds it to the adapter in place
     * of a freshly built list on every call after the first.
     */
    private List<MultiItemEntity> list;
    /**
     * True until the first initData on this instance has built the list from the model; later
     * initData calls take the other branch.
     */
    private Boolean isFirst = true;
    /**
     * Set by showFirst and read by nearly every method. In each SKU map the property keys (k_s)
     * hold value ids as Double, alongside "id", "name", "price", "image", "stock_num",
     * "groupBuying" and "skuGroupPrice".
     */
    private CurriculumDetailMapModel model;
    private CurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter adapter;

    /**
     * Maps a property key to the value item chosen for it. Tap exclusivity keeps one entry per
     * key, so its size equals the property count exactly when every property has a choice.
     */
    private Map<String, CurriculumSkuPropertyChildMapVoExtend> selectedMap = new HashMap<>();

    /**
     * Minimum gap in milliseconds between two accepted taps on the same throttled button.
     */
    long throttleTime = 500L;
    /**
     * Time of the last accepted tap per button; zero means no tap yet, so the first tap always
     * passes the throttle check.
     */
    long btn_buy_throttle_time = 0L;
    long btn_add_to_cart_throttle_time = 0L;
    long btn_watch_video_throttle_time = 0L;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.bottom_sheet_dialog_curriculum_detail_sku, parent, false);
        iv_pic = (ImageView) inflate.findViewById(R.id.iv_pic);
        tv_select_sku_name = (TextView) inflate.findViewById(R.id.tv_select_sku_name);
        tv_select_sku_price = (TextView) inflate.findViewById(R.id.tv_select_sku_price);
        tv_select_sku_group_price = (TextView) inflate.findViewById(R.id.tv_select_sku_group_price);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        btn_watch_video = (RoundButton) inflate.findViewById(R.id.btn_watch_video);
        btn_not_allow_buy = (RoundButton) inflate.findViewById(R.id.btn_not_allow_buy);
        ll_container_buy_btn = (LinearLayout) inflate.findViewById(R.id.ll_container_buy_btn);
        btn_buy = (RoundTextView) inflate.findViewById(R.id.btn_buy);
        btn_add_to_cart = (RoundTextView) inflate.findViewById(R.id.btn_add_to_cart);
        ll_container_group_buy_btn = (LinearLayout) inflate.findViewById(R.id.ll_container_group_buy_btn);
        rtv_group_buy_price = (RoundTextView) inflate.findViewById(R.id.rtv_group_buy_price);
        return inflate;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new CurriculumDetailSkuBottomSheetDialogRecyclerViewAdapter();
        // Lays the value chips out in rows from left to right, with each row starting at the left
        // edge.
        FlexboxLayoutManager mLayoutManager = new FlexboxLayoutManager(mContext);
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only items of type 1 are property values and react to taps. Taps on any other type fall
        // through the switch without effect.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
            int itemType = item.getItemType();
            switch (itemType) {
                // sku 属性值
                case 1:
                    CurriculumSkuPropertyChildMapVoExtend entity = (CurriculumSkuPropertyChildMapVoExtend) item;
                    // 如果被禁用，直接返回
                    if (!entity.getEnabled()) return;
                    String ks = entity.getKs();
                    List data = adapter.getData();
                    // 排他效果，同一栏只允许选中一项。（同一ks，不同position排他）
                    for (int i = 0; i < data.size(); i++) {
                        MultiItemEntity itemEntity = (MultiItemEntity) data.get(i);
                        if (itemEntity instanceof CurriculumSkuPropertyChildMapVoExtend) {
                            CurriculumSkuPropertyChildMapVoExtend entityC = (CurriculumSkuPropertyChildMapVoExtend) itemEntity;
                            if (entityC.getKs().equals(ks) && position != i) {
                                entityC.setSelected(false);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                    // 如果是已经选择的，那么不选择
                    if (entity.getSelected()) {
                        entity.setSelected(false);
                        selectedMap.remove(ks);
                    } else {
                        entity.setSelected(true);
                        selectedMap.put(ks, entity);
                    }
                    adapter.notifyItemChanged(position);
                    // The enabled flags are recomputed from the new selectedMap first; the header
                    // is refreshed after that, and only then does the listener receive the map.
                    checkIsUnableSkuTag();
                    changeFragmentUi(); // 根据选择的属性标签变换底部弹出框UI
                    listener.skuSelected(selectedMap); // 刷新属性标签到父Fragment
                    break;
            }
        });

        btn_buy.setOnClickListener(view -> {
            long curr_time = System.currentTimeMillis();
            // With the 500 ms window, a tap at t is accepted, a tap at t+300 is dropped, and a tap
            // at t+600 is accepted and becomes the new reference time.
            if (btn_buy_throttle_time != 0 && (curr_time - btn_buy_throttle_time) <= throttleTime) return;
            btn_buy_throttle_time = curr_time;

            // Buying needs a value for every property. Otherwise only a toast is shown and no
            // screen is started.
            if (selectedMap.size() != model.getPropertiesMapList().size()) {
                ToastUtils.showLong("\u8bf7\u9009\u62e9\u60a8\u9700\u8981\u7684\u8bfe\u7a0b\uff01");
            } else {
                Map<String, Object> skuMap = findSkuMap();
                Curriculum curriculum = model.getCurriculum();
                Intent i = new Intent(getActivity(), CurriculumAgreementActivity.class);
                i.putExtra("curriculumId", curriculum.getId());
                // The SKU id is stored as a Double, so it is unboxed and truncated to a long
                // before it is put in the intent.
                long skuId = (long) ((Double) skuMap.get("id")).doubleValue();
                i.putExtra("skuId", skuId);
                ActivityUtils.startActivity(i);
            }
        });

        // Unlike buy and add-to-cart, this handler does not compare selectedMap's size with the
        // property count. It relies on setPurchased, which shows this button only after a complete
        // selection that matches an in-stock SKU.
        btn_watch_video.setOnClickListener(v -> {
            long curr_time = System.currentTimeMillis();
            if (btn_watch_video_throttle_time != 0 && (curr_time - btn_watch_video_throttle_time) <= throttleTime) return;
            btn_watch_video_throttle_time = curr_time;

            Map<String, Object> skuMap = findSkuMap();
            Intent intent = new Intent(getContext(), ProfileCurriculumStudyActivity.class);
            intent.putExtra("curriculumId", model.getCurriculum().getId());
            intent.putExtra("skuId", (long) ((Double) skuMap.get("id")).doubleValue());
            ActivityUtils.startActivity(intent);
        });

        btn_add_to_cart.setOnClickListener((View v) -> {
            long curr_time = System.currentTimeMillis();
            if (btn_add_to_cart_throttle_time != 0 && (curr_time - btn_add_to_cart_throttle_time) <= throttleTime) return;
            btn_add_to_cart_throttle_time = curr_time;

            if (selectedMap.size() != model.getPropertiesMapList().size()) {
                ToastUtils.showLong("\u8bf7\u9009\u62e9\u8bfe\u7a0b\u89c4\u683c\uff01");
            } else {
                Map<String, Object> skuMap = findSkuMap();
                // longValue truncates the same way as the (long) cast on doubleValue used by the
                // other handlers.
                long skuId = ((Double) skuMap.get("id")).longValue();
                listener.btnAddToCartClick(skuId);
            }
        });

        btn_not_allow_buy.setOnClickListener((View v) -> {
            ToastUtils.showLong("\u8be5\u8bfe\u7a0b\u4e3a\u7ebf\u4e0b\u8bfe\u7a0b\uff0c\u7ebf\u4e0a\u53ea\u505a\u5c55\u793a\uff0c\u9700\u8981\u8d2d\u4e70\u8bf7\u8fdb\u5165\u6211\u7684\u8054\u7cfb\u5ba2\u670d");
        });

        // Opens the group-buy list for the matched SKU, passing the curriculum id and picture
        // together with the SKU's name and id.
        ll_container_group_buy_btn.setOnClickListener((View v) -> {
            Map<String, Object> skuMap = findSkuMap();
            Intent i = new Intent(getActivity(), CurriculumGroupBuyListActivity.class);
            Curriculum c = model.getCurriculum();
            i.putExtra("curriculumId", c.getId());
            i.putExtra("skuId", (long) ((Double) skuMap.get("id")).doubleValue());
            i.putExtra("curriculum_pic", c.getPic());
            i.putExtra("curriculum_title", (String) skuMap.get("name"));

            // Joins the chosen value names, each followed by a space: picks "A" and "B" give "A B
            // " or "B A ", because HashMap iteration order is not defined.
            String stb = "";
            for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                stb = stb + entry.getValue().getName() + " ";
            }
            i.putExtra("curriculum_property", stb);
            startActivity(i);
        });
    }

    /**
     * Returns the first SKU map whose stock_num narrows to 1 and whose id for every key in
     * selectedMap equals the chosen item's id; it returns null when there is none. With an empty
     * selectedMap, the first in-stock SKU matches. For example, picks {s1: item 3, s2: item 7}
     * match a SKU holding s1=3.0, s2=7.0, stock_num=1.0.
     */
    private Map<String, Object> findSkuMap() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        for (Map<String, Object> skuMap : skuMapList) {
            // Numbers in the SKU maps are Doubles, so they are cast and narrowed to int before
            // being compared. Only a stock_num of exactly 1 counts as available.
            int stock_num = ((Double) skuMap.get("stock_num")).intValue();
            if (stock_num == 1) {
                Boolean flag = true;
                for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                    String ks = entry.getKey();
                    CurriculumSkuPropertyChildMapVoExtend val = entry.getValue();
                    int skuPropertyChildId = val.getId();
                    int skuPropertyChildId2 = ((Double) skuMap.get(ks)).intValue();
                    if (skuPropertyChildId != skuPropertyChildId2) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    return skuMap;
                }
            }
        }
        // Callers that cast the "id" of the result depend on a match existing. setPurchased and
        // changeFragmentUi check for null before using it.
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // On the first pass, each property adds one title item, then one value item per property
        // value. Every value starts disabled and unselected.
        if (isFirst) {
            List<MultiItemEntity> list = new ArrayList<>();
            List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
            for (CurriculumSkuPropertyMapVo skuPropertyMapVo : propertiesMapList) {
                list.add(new CurriculumDetailSkuRecyclerViewTitle(skuPropertyMapVo.getK()));
                for (CurriculumSkuPropertyChildMapVo curriculumSkuPropertyChildMapVo : skuPropertyMapVo.getV()) {
                    CurriculumSkuPropertyChildMapVoExtend curriculumSkuPropertyChildMapVoExtend = new CurriculumSkuPropertyChildMapVoExtend();
                    curriculumSkuPropertyChildMapVoExtend.setId(curriculumSkuPropertyChildMapVo.getId());
                    curriculumSkuPropertyChildMapVoExtend.setName(curriculumSkuPropertyChildMapVo.getName());
                    curriculumSkuPropertyChildMapVoExtend.setKs(skuPropertyMapVo.getK_s());
                    // Values start disabled. initSelectSku enables only the preselected ones, and
                    // checkIsUnableSkuTag then enables the rest that an in-stock SKU can use.
                    curriculumSkuPropertyChildMapVoExtend.setEnabled(false);
                    curriculumSkuPropertyChildMapVoExtend.setSelected(false);
                    list.add(curriculumSkuPropertyChildMapVoExtend);
                }
            }
            // The data must be in the adapter before initSelectSku runs, because it scans
            // adapter.getData() to mark the preselected values.
            adapter.addData(list);
            initSelectSku();
            checkIsUnableSkuTag();
            isFirst = false;
        } else {
            // Later passes show the given list as it stands and only refresh the header from the
            // current selectedMap.
            adapter.addData(this.list);
            changeFragmentUi(); // 根据选择的属性标签变换底部弹出框UI
        }
    }

    @Override
    public void onDestroy() {
        // Hands the current adapter items, with their selected and enabled flags, to the listener
        // before the fragment is torn down.
        listener.saveAdapterList(adapter.getData());
        super.onDestroy();
    }

    /**
     * Stores the model and shows the sheet. The model must be set before initData, which reads it
     * on the first pass.
     */
    public void showFirst(FragmentManager manager, CurriculumDetailMapModel model, String tag) {
        this.model = model;
        show(manager, tag);
    }

    /**
     * Shows the sheet with a list that initData will add on a pass after the first, in place of
     * one built from the model.
     */
    public void show(FragmentManager manager, String tag, List<MultiItemEntity> list) {
        this.list = list;
        show(manager, tag);
    }

    public void setListener(CurriculumDetailSkuBottomSheetInterface listener) {
        this.listener = listener;
    }

    /**
     * Hides all four action areas first, so at most one state is visible afterwards. Nothing is
     * shown again until every property has a selection that an in-stock SKU matches.
     */
    public void setPurchased(Boolean purchased) {
        btn_watch_video.setVisibility(View.GONE);
        btn_not_allow_buy.setVisibility(View.GONE);
        ll_container_buy_btn.setVisibility(View.GONE);
        ll_container_group_buy_btn.setVisibility(View.GONE);
        // Both the size check and the findSkuMap null check must pass before any button is made
        // visible again.
        if (selectedMap.size() != model.getPropertiesMapList().size() || findSkuMap() == null) {
        } else {
            // 1. 已购买，显示 btn_watch_video 按钮
            // 2. 如果没有购买，如果不允许购买（仅展示），显示 btn_not_allow_buy 按钮
            // 3. 如果没有购买，也允许购买，显示 ll_container_buy_btn 和 ll_container_group_buy_btn 按钮
            if (purchased) {
                btn_watch_video.setVisibility(View.VISIBLE);
            } else {
                if (model.getCurriculum().getNotAllowBuy()) {
                    btn_not_allow_buy.setVisibility(View.VISIBLE);
                } else {
                    ll_container_buy_btn.setVisibility(View.VISIBLE);
                    Map<String, Object> skuMap = findSkuMap();

                    // A missing groupBuying value counts as false. The group price is stored in
                    // cents, so 9900.0 becomes 99 after dividing by 100 and "99.00" after
                    // setScale(2).
                    Boolean groupBuying = (Boolean) skuMap.get("groupBuying");
                    if (groupBuying != null && groupBuying) {
                        Double skuGroupPrice = (Double) skuMap.get("skuGroupPrice");
                        BigDecimal skuGroupPriceBigDecimal = (new BigDecimal(skuGroupPrice)).divide(new BigDecimal("100")).setScale(2);

                        ll_container_group_buy_btn.setVisibility(View.VISIBLE);
                        rtv_group_buy_price.setText("团购价 ¥" + skuGroupPriceBigDecimal.toString());
                    }
                }
            }
        }
    }

    // 初始化选中SKU 逻辑
    private void initSelectSku() {
        // Chooses the first SKU whose code for every property key equals the first-select map's
        // code, without checking stock. It then marks the matching value in each property as
        // enabled and selected, puts those values into selectedMap, and fills the header from that
        // SKU.
        Map<String, Integer> firstSelectSkuMap = model.getFirstSelectSkuMap();
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();
        Map<String, Object> selectSkuMap = null; // 选中的SKU
        for (Map<String, Object> skuMap : skuMapList) {
            Boolean is = true; // 初始化假定该 SKU 为选中的 SKU
            for (CurriculumSkuPropertyMapVo skuPropertyMapVo : propertiesMapList) {
                // The Integer from the first-select map is unboxed here. The Double code from the
                // SKU map is truncated to int before the two are compared.
                int firstSelectCode = firstSelectSkuMap.get(skuPropertyMapVo.getK_s());
                int code = ((Double) skuMap.get(skuPropertyMapVo.getK_s())).intValue();
                if (firstSelectCode !=code) {
                    is = false;
                    break;
                }
            }
            if (is) {
                selectSkuMap = skuMap;
                break;
            }
        }
        // For each value item, it reads the preselected SKU's code for that item's property key.
        // The item whose id equals that code becomes the selection for its key.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum.getItemType() == 1) {
                CurriculumSkuPropertyChildMapVoExtend d1 = (CurriculumSkuPropertyChildMapVoExtend) datum;
                String ks = d1.getKs();
                int value = d1.getId();
                int code = ((Double) selectSkuMap.get(ks)).intValue();
                if (value == code) {
                    d1.setEnabled(true);
                    d1.setSelected(true);
                    selectedMap.put(ks, d1);
                    adapter.notifyItemChanged(i);
                }
            }
        }

        String name = (String) selectSkuMap.get("name");
        Double price = (Double) selectSkuMap.get("price");
        String image = (String) selectSkuMap.get("image");
        Double sellCount = (Double) selectSkuMap.get("sellCount");
        Double stockNum = (Double) selectSkuMap.get("stock_num");
        Boolean groupBuying = (Boolean) selectSkuMap.get("groupBuying");
        Double skuGroupPrice = (Double) selectSkuMap.get("skuGroupPrice");

        Glide.with(mContext)
                .load("https://oss.example/" + image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_pic);
        tv_select_sku_name.setText(name);
        Double priceCeil = 100.00;
        // The price is in cents: 12990.0 divided by 100 gives 129.9, and setScale(2) makes it
        // "129.90".
        BigDecimal priceBigDecimal = (new BigDecimal(price)).divide(new BigDecimal(priceCeil)).setScale(2);
        tv_select_sku_price.setText("¥ " + priceBigDecimal.toString());

        // The group price row is shown only when groupBuying is true. A null flag hides it, as
        // false does.
        if (groupBuying != null && groupBuying) {
            BigDecimal skuGroupPriceBigDecimal = (new BigDecimal(skuGroupPrice)).divide(new BigDecimal("100")).setScale(2);
            tv_select_sku_group_price.setText("团¥ " + skuGroupPriceBigDecimal.toString());
            tv_select_sku_group_price.setVisibility(View.VISIBLE);
        } else {
            tv_select_sku_group_price.setVisibility(View.GONE);
        }
    }

    /**
     * 检查不可选 sku tag
     */
    private void checkIsUnableSkuTag() {
        // 情况1：没有属性被选择
        if (CollUtil.isEmpty(selectedMap)) selectedEmpty();
        // 情况2：部分属性被选择
        int selectedLength = selectedMap.size();
        int propertiesMapListLength = model.getPropertiesMapList().size();
        if ((selectedLength > 0) && (selectedLength < propertiesMapListLength)) selectedNotEmpty();
        // 情况3：属性全部被选择
        if (selectedLength == propertiesMapListLength) selectedFull();
    }

    /**
     * 情况1：没有属性被选择
     * 分析：皆可选，除非当前的库存量为0。
     */
    private void selectedEmpty() {
        // With nothing chosen, a value is enabled exactly when at least one in-stock SKU uses it
        // for the value's property key.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum.getItemType() == 1) {
                CurriculumSkuPropertyChildMapVoExtend d1 = (CurriculumSkuPropertyChildMapVoExtend) datum;
                String ks = d1.getKs();
                int skuPropertyChildId1 = d1.getId();
                Boolean is = false;
                for (Map<String, Object> skuMap : skuMapList) {
                    int stockNum = ((Double) skuMap.get("stock_num")).intValue();
                    if (stockNum == 1) {
                        int skuPropertyChildId2 = ((Double) skuMap.get(ks)).intValue();
                        if (skuPropertyChildId1 == skuPropertyChildId2) {
                            is = true;
                            break;
                        }
                    }
                }
                // The flag is written and the row redrawn only when the enabled state actually
                // changes, which avoids redundant notifyItemChanged calls.
                if (is && !d1.getEnabled()) {
                    d1.setEnabled(true);
                    adapter.notifyItemChanged(i);
                } else if (d1.getEnabled() && !is) {
                    d1.setEnabled(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 情况2: 部分属性被选择
     * 分析: 如果该 value 所在属性未被选择，遍历 skuList(库存状态为1并且包含被选择的标签) ，如果 skuList 中存在与该 value 相同的则可选，否则 false。（见 example）
     * 例如：
     * 属性名 ：颜色，选择值：黑色 ==》
     * 属性名 ：镶嵌物，其他值：有 ==》
     * 分析 ：由于之前选中了颜色，而庫存没有黑色有的。所以其他值被禁选。
     *
     * 属性名 ：颜色，选择值：白色 ==》
     * 属性名 ：镶嵌物，其他值：无，有 ==》
     * 分析 ：由于之前选中了颜色，而白色有 有 这个属性，所以其他值可选
     */
    private void selectedNotEmpty() {
        // The first pass covers properties that already have a choice. Each other value in such a
        // property stays enabled only if swapping it in for the current pick still matches an
        // in-stock SKU on every chosen key. The picked value itself is left as it is.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum.getItemType() == 1) {
                CurriculumSkuPropertyChildMapVoExtend d1 = (CurriculumSkuPropertyChildMapVoExtend) datum;
                String ks = d1.getKs();
                int skuPropertyChildId1 = d1.getId();
                Boolean has = selectedMap.containsKey(ks);
                if (has) {
                    for (int j = 0; j < data.size(); j++) {
                        if (data.get(j).getItemType() == 1) {
                            // Skips the currently chosen value of this property. Only its
                            // alternatives are tested by substitution.
                            if (skuPropertyChildId1 != selectedMap.get(ks).getId()) {
                                // 复制 selectedMap
                                Map<String, CurriculumSkuPropertyChildMapVoExtend> selectedMapClone = new HashMap<>();
                                for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                                    selectedMapClone.put(entry.getKey(), entry.getValue());
                                }
                                // The copy lets the candidate replace the pick for its own key
                                // without touching selectedMap. For example, {color: black}
                                // becomes {color: white} when white is tested.
                                selectedMapClone.put(ks, d1);

                                // 查找是否有成员的 skuMap 等于 selectedMapClone
                                int skuMapListI;
                                Boolean isSkuMapCompare = false;
                                for (skuMapListI = 0; skuMapListI < skuMapList.size(); skuMapListI++) {
                                    Boolean isSkuMapCompareChildren = true;
                                    int stock_num = ((Double) skuMapList.get(skuMapListI).get("stock_num")).intValue();
                                    if (stock_num == 1) {
                                        for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMapClone.entrySet()) {
                                            int selectCode = entry.getValue().getId();
                                            int skuListExistCode = ((Double) skuMapList.get(skuMapListI).get(entry.getKey())).intValue();
                                            if (selectCode != skuListExistCode) {
                                                isSkuMapCompareChildren = false;
                                                break;
                                            }
                                        }
                                        if (isSkuMapCompareChildren) {
                                            isSkuMapCompare = true;
                                            break;
                                        }
                                    }
                                }

                                if (isSkuMapCompare && !d1.getEnabled()) {
                                    d1.setEnabled(true);
                                    adapter.notifyItemChanged(i);
                                } else if (d1.getEnabled() && !isSkuMapCompare) {
                                    d1.setEnabled(false);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
        /* 如果该 value 未选中，遍历 skuList(库存状态为1并且不含被选择的标签) ，如果 skuList 中存在未被选择 value 相同的可选，否则 false。*/
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum.getItemType() == 1) {
                CurriculumSkuPropertyChildMapVoExtend d1 = (CurriculumSkuPropertyChildMapVoExtend) datum;
                String ks = d1.getKs();
                int skuPropertyChildId1 = d1.getId();
                Boolean has = selectedMap.containsKey(ks);
                // The second pass covers properties with no choice yet. A value is enabled when
                // some in-stock SKU holds it and also agrees with every chosen value, so with
                // color=black chosen, inlay=yes is disabled unless an in-stock SKU has both.
                if (!has) {
                    Boolean is = false;
                    for (Map<String, Object> skuMap : skuMapList) {
                        int stockNum = ((Double) skuMap.get("stock_num")).intValue();
                        if (stockNum == 1) {
                            int skuPropertyChildId2 = ((Double) skuMap.get(ks)).intValue();
                            if (skuPropertyChildId1 == skuPropertyChildId2) {
                                // is ends true only if every chosen key matches this SKU. A
                                // mismatch resets it to false and stops the check, and the outer
                                // loop stops at the first SKU that leaves it true.
                                for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> kvMap : selectedMap.entrySet()) {
                                    int selectCode = kvMap.getValue().getId();
                                    int skuListExistCode = (((Double) skuMap.get(kvMap.getKey()))).intValue();
                                    if (selectCode != skuListExistCode) {
                                        is = false;
                                        break;
                                    } else {
                                        is = true;
                                    }
                                }
                            }
                        }
                        if (is) break;
                    }
                    if (is && !d1.getEnabled()) {
                        d1.setEnabled(true);
                        adapter.notifyItemChanged(i);
                    } else if (d1.getEnabled() && !is) {
                        d1.setEnabled(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 情况3：属性全部被选择
     * 分析：全部属性被选择，对于和原来被选择的值不同的值，用它替换同一属性的选中值，检查替换后的属性集合是否和库存中的某个 SKU 相同，如果相同则可选，否则禁用。
     *
     * 比如
     * 属性名 ：颜色，选择值：黑色 ==》
     * 属性名 ：镶嵌物，切换值：无
     * 属性名 ：网络制式，其他值：无，有
     * 问：网络制式的 无 选项是否可选
     * 答：需要检测帶有 ==》 颜色：黑色，镶嵌物，网络制式值（网络值需要切换为无） ==》这就是切换后判断是否可选的属性集合==》是否能在 skuMapList 库存量为 1 的 sku 属性集合中找到，如果能，可选。
     */
    private void selectedFull() {
        // With every property chosen, each value that is not the current pick is tested by
        // swapping it in for its property's pick. It stays enabled only if the resulting full
        // combination equals an in-stock SKU. Chosen values are not touched.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity datum = data.get(i);
            if (datum.getItemType() == 1) {
                CurriculumSkuPropertyChildMapVoExtend datumI = (CurriculumSkuPropertyChildMapVoExtend) datum;
                String ks = datumI.getKs();
                int datumIId = datumI.getId();
                // Safe to unbox here because a full selection means every value's property key has
                // an entry in selectedMap.
                int selectedMapId = selectedMap.get(ks).getId();
                if (datumIId != selectedMapId) {
                    // 复制 selectedMap
                    Map<String, CurriculumSkuPropertyChildMapVoExtend> selectedMapClone = new HashMap<>();
                    for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                        selectedMapClone.put(entry.getKey(), entry.getValue());
                    }

                    // 用 datumI 替换同一属性的选中值
                    selectedMapClone.put(ks, datumI);

                    // 查找是否有成员的 skuMap 等于 selectedMapClone
                    int skuMapListI;
                    // Set true at the first in-stock SKU whose codes equal the substituted
                    // combination on every key. The search stops at that SKU.
                    Boolean isSkuMapCompare = false;
                    for (skuMapListI = 0; skuMapListI < skuMapList.size(); skuMapListI++) {
                        Boolean isSkuMapCompareChildren = true;
                        int stockNum = ((Double) skuMapList.get(skuMapListI).get("stock_num")).intValue();
                        if (stockNum == 1) {
                            for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMapClone.entrySet()) {
                                int id = entry.getValue().getId();
                                int k = ((Double) skuMapList.get(skuMapListI).get(entry.getKey())).intValue();
                                if (id != k) {
                                    isSkuMapCompareChildren = false;
                                    break;
                                }
                            }
                            if (isSkuMapCompareChildren) {
                                isSkuMapCompare = true;
                                break;
                            }
                        }
                    }

                    if (isSkuMapCompare && !datumI.getEnabled()) {
                        datumI.setEnabled(true);
                        adapter.notifyItemChanged(i);
                    } else if (datumI.getEnabled() && !isSkuMapCompare) {
                        datumI.setEnabled(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 改变 Fragment Ui
     */
    private void changeFragmentUi() {
        // Refreshes the header image, name, price and group price from the current selectedMap.
        int selectedMapSize = selectedMap.size();
        // With an incomplete selection, or a full one with no in-stock SKU, the curriculum's own
        // name, first image and price are shown instead of SKU data. The price range text is
        // preferred when it is not blank.
        if (selectedMapSize < model.getPropertiesMapList().size() || findSkuMap() == null) { // 说明没选全
            Curriculum curriculum = model.getCurriculum();
            Glide.with(mContext)
                    .load("https://oss.example/" + model.getSplitImgs()[0])
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);
            tv_select_sku_name.setText(curriculum.getName());
            if (StrUtil.isBlank(curriculum.getSkuPriceRange())) {
                // The curriculum price is also in cents: a BigDecimal of 5000 becomes "50.00".
                tv_select_sku_price.setText("¥ " + curriculum.getPrice().divide(new BigDecimal(100)).setScale(2).toString());
            } else {
                tv_select_sku_price.setText("¥ " + curriculum.getSkuPriceRange());
            }
            tv_select_sku_group_price.setVisibility(View.GONE);
        } else if (selectedMapSize == model.getPropertiesMapList().size()) { // 说明选全了
            // Reached only when findSkuMap found a match, so this scan finds the same in-stock SKU
            // and fills the header from it. It matches on each chosen item's own key, which is the
            // key it is stored under.
            List<Map<String, Object>> skuMapList = model.getSkuMapList();
            Map<String, Object> selectSkuMap = new HashMap<>();
            for (Map<String, Object> skuMap : skuMapList) {
                int stock_num = ((Double) skuMap.get("stock_num")).intValue();
                if (stock_num == 1) {
                    Boolean flag = true;
                    for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                        CurriculumSkuPropertyChildMapVoExtend val = entry.getValue();
                        int skuPropertyChildId = val.getId();
                        int skuPropertyChildId2 = ((Double) skuMap.get(val.getKs())).intValue();
                        if (skuPropertyChildId != skuPropertyChildId2) {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        selectSkuMap = skuMap;
                        break;
                    }
                }
            }
            String name = (String) selectSkuMap.get("name");
            Double price = (Double) selectSkuMap.get("price");
            String image = (String) selectSkuMap.get("image");
            Double sellCount = (Double) selectSkuMap.get("sellCount");
            Double stockNum = (Double) selectSkuMap.get("stock_num");
            Boolean groupBuying = (Boolean) selectSkuMap.get("groupBuying");
            Double skuGroupPrice = (Double) selectSkuMap.get("skuGroupPrice");
            Glide.with(mContext)
                    .load("https://oss.example/" + image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);
            tv_select_sku_name.setText(name);
            Double priceCeil = 100.00;
            BigDecimal priceBigDecimal = (new BigDecimal(price)).divide(new BigDecimal(priceCeil)).setScale(2);
            tv_select_sku_price.setText("¥ " + priceBigDecimal.toString());

            if (groupBuying != null && groupBuying) {
                BigDecimal skuGroupPriceBigDecimal = (new BigDecimal(skuGroupPrice)).divide(new BigDecimal("100")).setScale(2);
                tv_select_sku_group_price.setText("团¥ " + skuGroupPriceBigDecimal.toString());
                tv_select_sku_group_price.setVisibility(View.VISIBLE);
            } else {
                tv_select_sku_group_price.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the current selection to the listener each time the sheet resumes, including the
        // preselection made on the first initData.
        listener.skuSelected(selectedMap);
    }
}
