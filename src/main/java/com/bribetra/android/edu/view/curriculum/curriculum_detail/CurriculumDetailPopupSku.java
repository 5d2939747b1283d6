/*
 * Shows a popup in which the user picks one value for each curriculum SKU property and then adds
 * the resulting SKU to the cart. setModel flattens the model's properties into title rows and tag
 * rows for the adapter. It then preselects the values from the model's first-select map and works
 * out which tags can still be chosen. A tap on a tag toggles it within its property group, updates
 * selectedMap, recomputes enablement through checkIsUnableSkuTag and refreshes the header through
 * changeFragmentUi. setModel must run before any tap, and the listener must be set before adding
 * to the cart.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyChildMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyMapVo;
import com.flyco.roundview.RoundTextView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CurriculumDetailPopupSku extends BasePopupWindow {

    private ImageView iv_pic;
    private TextView tv_select_sku_name;
    private TextView tv_select_sku_price;
    private RecyclerView recyclerView;
    private RoundTextView btn_add_to_cart;
    private CurriculumDetailPopupSkuRecyclerViewAdapter adapter;
    /**
     * Holds the properties and SKU maps; every selection method reads this model, so nothing works
     * until setModel has set it.
     */
    private CurriculumDetailMapModel model;
    private CurriculumDetailPopupSkuListener listener;

    /**
     * Both ids stay 0 until setModel and an accepted add-to-cart tap set them; they are passed
     * together to the listener.
     */
    private Long curriculumId = 0L;
    private Long skuId = 0L;

    /**
     * Holds the current choice per property, keyed by the tag's ks value; it keeps at most one tag
     * per key because a tap either replaces or removes that key's entry. Comparing its size with
     * the property count decides which enablement pass runs and whether adding to the cart is
     * allowed.
     */
    private Map<String, CurriculumSkuPropertyChildMapVoExtend> selectedMap = new HashMap<>();

    /**
     * throttleTime is the minimum gap in milliseconds between accepted add-to-cart taps; the next
     * field holds the time of the last accepted tap, where 0 means none yet.
     */
    long throttleTime = 500;
    long btn_add_to_cart_throttle_time = 0;

    public CurriculumDetailPopupSku(Context context, int width, int height) {
        super(context, width, height);

        setContentView(createPopupById(R.layout.popup_curriculum_detail_union_sku));

        // The children below are looked up in this view, so this view must be the one installed as
        // content.
        View view = createPopupById(R.layout.popup_curriculum_detail_union_sku);
        setContentView(view);
        // -1 is the platform's match-parent width, so the popup spans the full width.
        setWidth(-1);

        iv_pic = view.findViewById(R.id.iv_pic);
        tv_select_sku_name = view.findViewById(R.id.tv_select_sku_name);
        tv_select_sku_price = view.findViewById(R.id.tv_select_sku_price);
        recyclerView = view.findViewById(R.id.recycler_view);
        btn_add_to_cart = view.findViewById(R.id.btn_add_to_cart);

        adapter = new CurriculumDetailPopupSkuRecyclerViewAdapter();

        // Flexbox lays the rows out horizontally from the start edge, so short tags can sit side
        // by side.
        FlexboxLayoutManager flex = new FlexboxLayoutManager(getContext());

        flex.setFlexDirection(FlexDirection.ROW);
        flex.setJustifyContent(JustifyContent.FLEX_START);

        recyclerView.setLayoutManager(flex);
        recyclerView.setAdapter(adapter);

        // Listeners are attached once here; they read model only when they fire, so they work only
        // after setModel.
        addListener();
    }

    public void setListener(CurriculumDetailPopupSkuListener listener) {
        this.listener = listener;
    }

    public void setModel(CurriculumDetailMapModel model) {
        this.model = model;
        this.curriculumId = model.getCurriculum().getId();

        // Existing rows are dropped first so that a second call does not append a second copy of
        // the rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        List<CurriculumSkuPropertyMapVo> list = model.getPropertiesMapList();
        List<MultiItemEntity> multiItemEntities = new ArrayList<>();
        // Each property becomes a title row followed by one row per value. For example, color
        // [red, blue] and size [S] give the rows title, red, blue, title, S.
        for (CurriculumSkuPropertyMapVo item : list) {
            multiItemEntities.add(new CurriculumDetailSkuRecyclerViewTitle(item.getK()));
            for (CurriculumSkuPropertyChildMapVo v : item.getV()) {
                CurriculumSkuPropertyChildMapVoExtend curriculumSkuPropertyChildMapVoExtend = new CurriculumSkuPropertyChildMapVoExtend();
                curriculumSkuPropertyChildMapVoExtend.setId(v.getId());
                curriculumSkuPropertyChildMapVoExtend.setName(v.getName());
                // Each tag carries its property's ks key, which links it to the selectedMap
                // entries and to the matching key in every SKU map.
                curriculumSkuPropertyChildMapVoExtend.setKs(item.getK_s());
                // Tags start disabled and unselected; initSelectSku then enables and selects the
                // preselected SKU's values, and checkIsUnableSkuTag decides the rest.
                curriculumSkuPropertyChildMapVoExtend.setEnabled(false);
                curriculumSkuPropertyChildMapVoExtend.setSelected(false);
                multiItemEntities.add(curriculumSkuPropertyChildMapVoExtend);
            }
        }
        adapter.addData(multiItemEntities);
        // initSelectSku must follow addData because it walks the adapter rows. It must also come
        // before checkIsUnableSkuTag, which depends on the selectedMap that initSelectSku fills.
        this.initSelectSku();
        this.checkIsUnableSkuTag();
    }

    public void addListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);

            switch (multiItemEntity.getItemType()) {
                // Title rows ignore taps.
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend curriculumSkuPropertyChildMapVoExtend = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    // Taps on disabled tags are ignored and leave the selection and the UI
                    // unchanged.
                    if (!curriculumSkuPropertyChildMapVoExtend.getEnabled()) {
                        return;
                    }

                    String ks = curriculumSkuPropertyChildMapVoExtend.getKs();

                    // Every other tag of the same property is deselected so each group holds one
                    // choice. For example, tapping blue while red is chosen clears red, and the
                    // put below replaces red with blue in selectedMap.
                    List<?> entities = adapter.getData();
                    for (int i = 0; i < entities.size(); i++) {
                        MultiItemEntity entity1 = (MultiItemEntity) entities.get(i);
                        if (entity1 instanceof CurriculumSkuPropertyChildMapVoExtend) {
                            CurriculumSkuPropertyChildMapVoExtend curriculumSkuPropertyChildMapVoExtend1 = (CurriculumSkuPropertyChildMapVoExtend) entity1;
                            if (curriculumSkuPropertyChildMapVoExtend1.getKs().equals(ks) && position != i) {
                                curriculumSkuPropertyChildMapVoExtend1.setSelected(false);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }

                    // A second tap on the tag that is already chosen clears that property's choice
                    // instead.
                    if (curriculumSkuPropertyChildMapVoExtend.getSelected()) {
                        curriculumSkuPropertyChildMapVoExtend.setSelected(false);
                        selectedMap.remove(ks);
                    } else {
                        curriculumSkuPropertyChildMapVoExtend.setSelected(true);
                        selectedMap.put(ks, curriculumSkuPropertyChildMapVoExtend);
                    }

                    adapter.notifyItemChanged(position);
                    // Enablement is recomputed before the header so that both reflect the new
                    // selectedMap.
                    checkIsUnableSkuTag();
                    changeFragmentUi();
                    break;
            }
        });

        btn_add_to_cart.setOnClickListener(view -> {
            long now = System.currentTimeMillis();
            // The first tap always passes; later taps pass only when more than 500 ms have gone by
            // since the last accepted one. For example, taps at 1000, 1300 and 1600 ms: 1000
            // passes, 1300 is ignored (a gap of 300), and 1600 passes (a gap of 600). An ignored
            // tap does not move the timestamp.
            if (btn_add_to_cart_throttle_time == 0 || now - btn_add_to_cart_throttle_time > throttleTime) {
                btn_add_to_cart_throttle_time = now;
            } else {
                return;
            }

            // 检查
            if (selectedMap.size() != model.getPropertiesMapList().size()) {
                // Every property must have a choice; otherwise a toast is shown and nothing is
                // sent.
                ToastUtils.showLong("请选择您需要的课程！");
                return;
            }

            // With one choice per property, findSkuMap yields the first SKU with stock_num 1 that
            // matches all of them.
            Map<String, Object> selectedSkuMap = findSkuMap();

            // The SKU id is held as a Double and is converted to long before it goes to the
            // listener along with the curriculum id.
            this.skuId = ((Double) selectedSkuMap.get("id")).longValue();

            listener.addUnionToCart(this.curriculumId, this.skuId);
        });
    }

    /**
     * Walks the SKU maps in order and returns the first one whose stock_num is 1 and whose value
     * under each selected key equals the chosen tag's id; it returns null when none matches.
     */
    private Map<String, Object> findSkuMap() {
        List<Map<String, Object>> maps = model.getSkuMapList();
        for (Map<String, Object> item : maps) {
            if (((Double) item.get("stock_num")).intValue() != 1) {
                continue;
            }

            Boolean flag = true;

            for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                String key = entry.getKey();
                CurriculumSkuPropertyChildMapVoExtend value = entry.getValue();
                Integer id = value.getId();
                // With selectedMap {color: red(1), size: S(3)}, a SKU with color 1 and size 3
                // matches, while color 1 with size 4 fails at the size key.
                if (((Double) item.get(key)).intValue() != id) {
                    flag = false;
                    break;
                }
            }

            if (flag) {
                return item;
            }
        }
        return null;
    }

    /**
     * Preselects the SKU described by the model's first-select map and shows its image, name and
     * price. Unlike the other lookups, this one does not check stock_num.
     */
    private void initSelectSku() {
        Map<String, Integer> firstSelectSkuMap = model.getFirstSelectSkuMap();
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();

        Map<String, Object> map = null;
        // Takes the first SKU whose value under every property key equals the first-select value.
        // The steps after this loop read that map, so such a SKU is expected to exist.
        for (Map<String, Object> item : skuMapList) {
            Boolean flag = true;
            for (CurriculumSkuPropertyMapVo property : propertiesMapList) {
                Integer v = firstSelectSkuMap.get(property.getK_s());
                // v is unboxed for the comparison, so the values are compared as numbers.
                if (v != ((Double) item.get(property.getK_s())).intValue()) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                map = item;
                break;
            }
        }

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            switch (multiItemEntity.getItemType()) {
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend item = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    String s = item.getKs();
                    // Tags whose id equals the preselected SKU's value for their key become
                    // enabled and selected, and they enter selectedMap.
                    if (item.getId() == ((Double) map.get(s)).intValue()) {
                        item.setEnabled(true);
                        item.setSelected(true);
                        selectedMap.put(s, item);
                        adapter.notifyItemChanged(i);
                    }
                    break;
            }
        }

        String name = (String) map.get("name");
        Double price = (Double) map.get("price");
        String image = (String) map.get("image");
        Double sellCount = (Double) map.get("sellCount");
        Double stock_num = (Double) map.get("stock_num");

        Glide.with(getContext())
                .load("https://cdn-assets.example/" + image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .into(iv_pic);

        tv_select_sku_name.setText(name);
        // The price is divided by 100 and shown with two decimals. For example, 1990.0 becomes
        // 19.9 and then 19.90. setScale(2) has no rounding mode, so a quotient with more than two
        // decimals would throw ArithmeticException.
        tv_select_sku_price.setText(new BigDecimal(price).divide(new BigDecimal(100)).setScale(2).toString());
    }

    /**
     * Picks the enablement pass from how many properties are chosen: none, some or all. With an
     * empty properties list, an empty selection runs both the empty pass and the full pass.
     */
    private void checkIsUnableSkuTag() {
        if (CollUtil.isEmpty(selectedMap)) {
            selectedEmpty();
        }

        int selectedSize = selectedMap.size();
        if (selectedSize > 0 && selectedSize < model.getPropertiesMapList().size()) {
            selectedNotEmpty();
        }

        if (selectedSize == model.getPropertiesMapList().size()) {
            selectedFull();
        }
    }

    /**
     * With nothing chosen, a tag is enabled when at least one SKU with stock_num 1 holds the tag's
     * id under its key, and disabled otherwise. notifyItemChanged fires only when the state flips.
     */
    private void selectedEmpty() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();

        List<MultiItemEntity> data = adapter.getData();

        Boolean v = false;

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            switch (multiItemEntity.getItemType()) {
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend item = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    String ks = item.getKs();
                    int currentSkuPropertyId = item.getId();

                    Boolean flag = false;
                    for (Map<String, Object> currentSkuMap : skuMapList) {
                        if (((Double) currentSkuMap.get("stock_num")).intValue() != 1) {
                            continue;
                        }
                        if (((Double) currentSkuMap.get(ks)).intValue() == currentSkuPropertyId) {
                            flag = true;
                            break;
                        }
                    }

                    if (flag && !item.getEnabled()) {
                        item.setEnabled(true);
                        adapter.notifyItemChanged(i);
                    } else if (item.getEnabled() && !flag) {
                        item.setEnabled(v);
                        adapter.notifyItemChanged(i);
                    }

                    break;
            }
        }
    }

    /**
     * Handles a partial selection in two passes: first the tags of properties already chosen, then
     * the tags of properties still open.
     */
    private void selectedNotEmpty() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> data = adapter.getData();

        Boolean v = false;

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            switch (multiItemEntity.getItemType()) {
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend item = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    String ks = item.getKs();
                    int currentSkuPropertyId = item.getId();

                    Boolean flag = false;
                    if (selectedMap.containsKey(ks)) {
                        for (int ii = 0; ii < data.size(); ii++) {
                            MultiItemEntity multiItemEntity1 = data.get(ii);

                            if (multiItemEntity1.getItemType() != 1) {
                                continue;
                            }

                            // Only tags other than the current choice under this key are
                            // re-evaluated; the chosen tag keeps its enabled state.
                            if (currentSkuPropertyId != selectedMap.get(ks).getId()) {
                                // A copy of the selection with this tag swapped in for its group's
                                // choice is tested, so the user can switch within a chosen
                                // property only to values that still fit the other choices. For
                                // example, with only red chosen and SKUs (red,S) and (blue,M),
                                // blue is tested as {color: blue}, matches (blue,M), and stays
                                // enabled. The chosen tag itself keeps its state.
                                Map<String, CurriculumSkuPropertyChildMapVoExtend> map = new HashMap<>();
                                for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                                    String k = entry.getKey();
                                    CurriculumSkuPropertyChildMapVoExtend v1 = entry.getValue();
                                    map.put(k, v1);
                                }
                                map.put(ks, item);

                                for (Map<String, Object> currentSkuMap : skuMapList) {
                                    if (((Double) currentSkuMap.get("stock_num")).intValue() != 1) {
                                        continue;
                                    }

                                    Boolean isMatch = true;
                                    for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : map.entrySet()) {
                                        String entryKey = entry.getKey();
                                        CurriculumSkuPropertyChildMapVoExtend entryValue = entry.getValue();

                                        if (entryValue.getId() != ((Double) currentSkuMap.get(entryKey)).intValue()) {
                                            isMatch = false;
                                            break;
                                        }
                                    }

                                    if (isMatch) {
                                        flag = true;
                                        break;
                                    }
                                }

                                if (flag && !item.getEnabled()) {
                                    item.setEnabled(true);
                                    adapter.notifyItemChanged(i);
                                } else if (item.getEnabled() && !flag) {
                                    item.setEnabled(v);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }

                    break;
            }
        }

        // Tags of unchosen properties are enabled when some SKU with stock_num 1 holds the tag's
        // id and agrees with every current choice. Continuing the example, S fits (red,S) and is
        // enabled, while M would need red with M, which no SKU has, so M is disabled.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            switch (multiItemEntity.getItemType()) {
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend item = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    String ks = item.getKs();
                    int currentSkuPropertyId = item.getId();

                    if (!selectedMap.containsKey(ks)) {
                        Boolean flag = false;

                        for (Map<String, Object> currentSkuMap : skuMapList) {
                            if (((Double) currentSkuMap.get("stock_num")).intValue() != 1) {
                                continue;
                            }

                            if (((Double) currentSkuMap.get(ks)).intValue() != currentSkuPropertyId) {
                                continue;
                            }

                            Boolean f = true;
                            for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                                CurriculumSkuPropertyChildMapVoExtend v1 = entry.getValue();
                                int id = v1.getId();
                                Double id1 = (Double) currentSkuMap.get(entry.getKey());
                                if (id != id1.intValue()) {
                                    f = false;
                                    break;
                                }
                            }
                            if (f) {
                                flag = true;
                                break;
                            }
                        }

                        if (flag && !item.getEnabled()) {
                            item.setEnabled(true);
                            adapter.notifyItemChanged(i);
                        } else if (item.getEnabled() && !flag) {
                            item.setEnabled(v);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * With every property chosen, each unchosen tag is tested by swapping it into the full
     * selection, and chosen tags keep their state. For example, with red and S chosen and SKUs
     * (red,S) and (blue,M), blue gives (blue,S) and M gives (red,M); neither exists, so both are
     * disabled.
     */
    private void selectedFull() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> data = adapter.getData();
        Boolean v = false;

        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            switch (multiItemEntity.getItemType()) {
                case 0:

                    break;

                case 1:
                    CurriculumSkuPropertyChildMapVoExtend item = (CurriculumSkuPropertyChildMapVoExtend) multiItemEntity;
                    String ks = item.getKs();
                    int currentSkuPropertyId = item.getId();

                    if (currentSkuPropertyId != selectedMap.get(ks).getId()) {
                        Map<String, CurriculumSkuPropertyChildMapVoExtend> map = new HashMap<>();
                        for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                            String k = entry.getKey();
                            CurriculumSkuPropertyChildMapVoExtend v1 = entry.getValue();
                            map.put(k, v1);
                        }
                        map.put(ks, item);

                        Boolean flag = false;

                        for (Map<String, Object> currentSkuMap : skuMapList) {
                            if (((Double) currentSkuMap.get("stock_num")).intValue() != 1) {
                                continue;
                            }

                            Boolean f = true;
                            for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : map.entrySet()) {
                                String entryKey = entry.getKey();
                                CurriculumSkuPropertyChildMapVoExtend entryValue = entry.getValue();

                                if (entryValue.getId() != ((Double) currentSkuMap.get(entryKey)).intValue()) {
                                    f = false;
                                    break;
                                }
                            }

                            if (f) {
                                flag = true;
                                break;
                            }
                        }

                        if (flag && !item.getEnabled()) {
                            item.setEnabled(true);
                            adapter.notifyItemChanged(i);
                        } else if (item.getEnabled() && !flag) {
                            item.setEnabled(v);
                            adapter.notifyItemChanged(i);
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Refreshes the header after a tap. With a partial selection it shows the curriculum's first
     * image and its name, plus its price range, or its price divided by 100 when the range is
     * blank. With a full selection it shows the matching SKU's image, name and price.
     */
    private void changeFragmentUi() {
        if (selectedMap.size() < model.getPropertiesMapList().size()) {
            Curriculum curriculum = model.getCurriculum();

            Glide.with(getContext())
                    .load("https://cdn-assets.example/" + model.getSplitImgs()[0])
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);

            tv_select_sku_name.setText(curriculum.getName());
            // A curriculum with a blank range and a price of 2500 shows 25.00; a non-blank range
            // is shown exactly as given.
            if (StrUtil.isBlank(curriculum.getSkuPriceRange())) {
                tv_select_sku_price.setText(curriculum.getPrice().divide(new BigDecimal(100)).setScale(2).toString());
            } else {
                tv_select_sku_price.setText(curriculum.getSkuPriceRange());
            }
        } else if (selectedMap.size() == model.getPropertiesMapList().size()) {
            List<Map<String, Object>> maps = model.getSkuMapList();
            // Starts as an empty map and is replaced by the first SKU with stock_num 1 that agrees
            // with every choice; here each key comes from the chosen tag's own ks.
            Map<String, Object> selectedSkuMap = new HashMap<>();
            for (Map<String, Object> item : maps) {
                if (((Double) item.get("stock_num")).intValue() != 1) {
                    continue;
                }
                Boolean flag = true;
                for (Map.Entry<String, CurriculumSkuPropertyChildMapVoExtend> entry : selectedMap.entrySet()) {
                    CurriculumSkuPropertyChildMapVoExtend v = entry.getValue();
                    if (v.getId() != ((Double) item.get(v.getKs())).intValue()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    selectedSkuMap = item;
                    break;
                }
            }

            String name = (String) selectedSkuMap.get("name");
            Double price = (Double) selectedSkuMap.get("price");
            String image = (String) selectedSkuMap.get("image");
            Double sellCount = (Double) selectedSkuMap.get("sellCount");
            Double stock_num = (Double) selectedSkuMap.get("stock_num");

            Glide.with(getContext())
                    .load("https://cdn-assets.example/" + image)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                    .into(iv_pic);

            tv_select_sku_name.setText(name);
            tv_select_sku_price.setText(new BigDecimal(price).divide(new BigDecimal(100)).setScale(2).toString());
        }
    }

}
