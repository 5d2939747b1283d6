/*
 * Builds a tag picker for one curriculum's SKU properties. getCurriculumById loads the detail,
 * flattens each property group into a title row followed by its value tags, and enables a tag when
 * some SKU row matches it. The click listener keeps at most one selected tag per group in
 * selectedMap, then checkIsUnableSkuTag picks one of three recomputations based on how many groups
 * have a selection. All three read model.getSkuMapList(), whose rows map group keys and
 * "stock_num" to numbers, and change enabled flags in the adapter's data, notifying only positions
 * that changed. Clicks can only arrive after loading, because the adapter starts empty.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_test;

import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.curriculum.CurriculumDetailMapModel;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyChildMapVo;
import com.bribetra.android.edu.model.curriculum.CurriculumSkuPropertyMapVo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TestActivity extends BaseActivity {
    /**
     * The only curriculum id requested; it is fixed at 1005 and nothing in this class changes it.
     */
    private Long curriculumId = 1005L;
    private TestAdapter adapter;
    private CurriculumDetailMapModel model;

    /**
     * Flattened rows built in success(); these same objects are handed to the adapter, so flags
     * set on them show up in the adapter's data.
     */
    private List<MultiItemEntity> list;
    /**
     * Keyed by a tag's group key (ks), with the selected tag as the value, so there is at most one
     * selection per group; its size is compared with the group count.
     */
    private Map<String, TestCurriculumSkuPropertyChildMapVo> selectedMap = new HashMap<>();

    @Override
    protected void initView() {
        RecyclerView tags = findViewById(R.id.recycler_view);
        adapter = new TestAdapter();
        // A row-direction flex layout lets tags and titles wrap onto new lines instead of forming
        // a single column.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        tags.setLayoutManager(manager);
        tags.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
            // Title rows (type 0) are not selectable.
            if (entity.getItemType() != 1) {
                return;
            }
            System.out.println(position);
            TestCurriculumSkuPropertyChildMapVo item = (TestCurriculumSkuPropertyChildMapVo) entity;
            // Disabled tags can be neither selected nor deselected, so a selected tag that later
            // becomes disabled stays selected until another tag in its group is chosen.
            if (!item.getEnabled()) {
                return;
            }

            String ks = item.getKs();

            // Clears every other tag in the same group, skipping the clicked position so that its
            // own state can be toggled below.
            List<?> oldList = adapter.getData();
            for (int i = 0; i < oldList.size(); i++) {
                MultiItemEntity oldEntity = (MultiItemEntity) oldList.get(i);
                if (oldEntity instanceof TestCurriculumSkuPropertyChildMapVo) {
                    TestCurriculumSkuPropertyChildMapVo oldTag = (TestCurriculumSkuPropertyChildMapVo) oldEntity;
                    if (oldTag.getKs().equals(ks) && position != i) {
                        oldTag.setSelected(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }

            // Example: group "s1" has tags A and B, with A selected; clicking B clears A, selects
            // B and maps s1 to B; clicking B again removes s1 from selectedMap.
            if (item.getSelected()) {
                item.setSelected(false);
                selectedMap.remove(ks);
            } else {
                item.setSelected(true);
                selectedMap.put(ks, item);
            }
            adapter.notifyItemChanged(position);

            // Runs after selectedMap is updated, because every check reads the new selections.
            checkIsUnableSkuTag();
        });
    }

    @Override
    protected void initData() {
        getCurriculumById();
    }

    public void getCurriculumById() {
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getCurriculumById(curriculumId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumDetailMapModel>>(this) {
            @Override
            public void success(ObjectResponse<CurriculumDetailMapModel> response) {
                hideLoading();
                // Kept in a field because the click checks read getSkuMapList() and
                // getPropertiesMapList() later.
                model = response.getData();
                List<CurriculumSkuPropertyMapVo> skuList = model.getPropertiesMapList();
                list = new ArrayList<>();
                for (CurriculumSkuPropertyMapVo v : skuList) {
                    // getK() is only the visible title text; the lookup key is getK_s(), stored on
                    // each tag below.
                    TestRecyclerViewTitle title = new TestRecyclerViewTitle(v.getK());
                    list.add(title);
                    List<CurriculumSkuPropertyChildMapVo> tagsList = v.getV();
                    for (CurriculumSkuPropertyChildMapVo tag : tagsList) {
                        TestCurriculumSkuPropertyChildMapVo item = new TestCurriculumSkuPropertyChildMapVo();
                        item.setId(tag.getId());
                        item.setName(tag.getName());
                        // Each tag carries its group's k_s, which serves both as its selectedMap
                        // key and as the key read from SKU rows.
                        item.setKs(v.getK_s());
                        // Every tag starts disabled and unselected; firstCheckDisabledItem enables
                        // those that occur in some SKU row.
                        item.setEnabled(false);
                        item.setSelected(false);
                        list.add(item);
                    }
                }
                // 首次进入先检查禁用项
                firstCheckDisabledItem();
                // Data is added after the check, so the first bind already shows the correct
                // enabled flags and no extra notify is needed.
                adapter.addData(list);
            }
        }));
    }


    /**
     * Works on the local list before it reaches the adapter, so it changes flags without
     * notifying. Example: a row {stock_num: 1.0, s1: 7.0} enables tag id 7 in group s1. Values are
     * cast to Double and then truncated, so 1.9 also counts as 1; a row without stock_num or
     * without the tag's ks throws NullPointerException on unboxing.
     */
    private void firstCheckDisabledItem() {
        List<Map<String, Object>> skuMapList = model.getSkuMapList();

        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1) {
                TestCurriculumSkuPropertyChildMapVo testCurriculumSkuPropertyChildMapVo = (TestCurriculumSkuPropertyChildMapVo) entity;
                String ks = testCurriculumSkuPropertyChildMapVo.getKs();
                int id = testCurriculumSkuPropertyChildMapVo.getId();
                for (Map<String, Object> skuMap : skuMapList) {
                    // Only rows whose stock_num truncates to 1 are considered.
                    if ((int) ((Double) skuMap.get("stock_num")).doubleValue() == 1) {
                        if ((int) ((Double) skuMap.get(ks)).doubleValue() == id) {
                            testCurriculumSkuPropertyChildMapVo.setEnabled(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void checkIsUnableSkuTag() {
        // With no selections only selectedEmpty runs, because size 0 fails both tests below.
        if (CollUtil.isEmpty(selectedMap)) {
            selectedEmpty();
        }
        // Example with three groups: 1 or 2 selections run selectedNotEmpty, and 3 runs
        // selectedFull.
        int selectedLength = selectedMap.size();
        if (selectedLength > 0 && selectedLength < model.getPropertiesMapList().size()) {
            selectedNotEmpty();
        }
        if (selectedLength == model.getPropertiesMapList().size()) {
            selectedFull();
        }
    }


    /**
     * 已选项为0：只要有库存就可购买
     */
    private void selectedEmpty() {
        // Uses the same test as firstCheckDisabledItem, but on the adapter's data, and re-enables
        // tags a previous selection had disabled.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1) {
                TestCurriculumSkuPropertyChildMapVo item = (TestCurriculumSkuPropertyChildMapVo) entity;
                String ks = item.getKs();
                int id = item.getId();
                boolean isFound = false;
                for (Map<String, Object> skuMap : skuMapList) {
                    if ((int) ((Double) skuMap.get("stock_num")).doubleValue() == 1) {
                        if ((int) ((Double) skuMap.get(ks)).doubleValue() == id) {
                            isFound = true;
                            break;
                        }
                    }
                }
                // Only tags whose flag actually changes are updated and rebound, so unchanged rows
                // are not redrawn.
                if (isFound && !item.getEnabled()) {
                    item.setEnabled(true);
                    adapter.notifyItemChanged(i);
                } else if (item.getEnabled() && !isFound) {
                    item.setEnabled(false);
                    adapter.notifyItemChanged(i);
                }
            }
        }

    }

    /**
     * 已选项>0 && <全部：当前已选项和当前项要能满足至少1库存
     */
    private void selectedNotEmpty() {
        // Has two passes: the first covers tags in groups that already have a selection, the
        // second covers tags in groups without one.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<CurriculumSkuPropertyMapVo> propertiesMapList = model.getPropertiesMapList();
        List<MultiItemEntity> list = adapter.getData();
        // 判断已选项中是否能继续选择
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1) {
                TestCurriculumSkuPropertyChildMapVo item = (TestCurriculumSkuPropertyChildMapVo) entity;
                String ks = item.getKs();
                int id = item.getId();
                // Only tags whose group already has a selection are handled in this pass.
                if (selectedMap.containsKey(ks)) {
                    // The result does not depend on j; each qualifying pass evaluates the same
                    // item again.
                    for (int j = 0; j < list.size(); j++) {
                        boolean isFound = false;
                        if (list.get(j).getItemType() == 1) {
                            if (item.getKs().equals(ks)) {
                                // The group's own selected tag is skipped, so its enabled flag is
                                // left as it is.
                                if (id == selectedMap.get(ks).getId()) {
                                    continue;
                                }
                                // Copies the selections and puts this tag in place of its group's
                                // choice. Example: selections {s1:7, s2:3} and tag s1 id 8 give
                                // {s1:8, s2:3}, which is enabled if some row with stock_num 1 has
                                // s1 8.0 and s2 3.0.
                                Map<String, Object> tempSelectedMap = new HashMap<>();
                                Iterator<Map.Entry<String, TestCurriculumSkuPropertyChildMapVo>> tempSelectedMapIterator = selectedMap.entrySet().iterator();
                                while (tempSelectedMapIterator.hasNext()) {
                                    Map.Entry<String, TestCurriculumSkuPropertyChildMapVo> temp = tempSelectedMapIterator.next();
                                    tempSelectedMap.put(temp.getKey(), temp.getValue());
                                }
                                tempSelectedMap.put(ks, item);
                                for (Map<String, Object> skuMap : skuMapList) {
                                    // isFound starts true for each row with stock_num 1 and
                                    // becomes false at the first key whose id differs, so it stays
                                    // true only when every entry in the candidate matches.
                                    if ((int) ((Double) skuMap.get("stock_num")).doubleValue() == 1) {
                                        isFound = true;
                                        Iterator<Map.Entry<String, Object>> it = tempSelectedMap.entrySet().iterator();
                                        while (it.hasNext()) {
                                            Map.Entry<String, Object> p = it.next();
                                            int pId = ((TestCurriculumSkuPropertyChildMapVo) p.getValue()).getId();
                                            // Casting Object to double unboxes through Double; a
                                            // row without that key throws NullPointerException.
                                            double pKeysId = (double) skuMap.get(p.getKey());
                                            if (pId == (int) pKeysId) {
                                                continue;
                                            }
                                            isFound = false;
                                            break;
                                        }
                                        // Stops at the first row that fully matches; if no row
                                        // matches, isFound is false from the last row checked.
                                        if (isFound) {
                                            break;
                                        }
                                    }
                                }
                                if (isFound && !item.getEnabled()) {
                                    item.setEnabled(true);
                                    adapter.notifyItemChanged(i);
                                } else if (item.getEnabled() && !isFound) {
                                    item.setEnabled(false);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 未选项禁用检查
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1) {
                TestCurriculumSkuPropertyChildMapVo item = (TestCurriculumSkuPropertyChildMapVo) entity;
                String ks = item.getKs();
                int id = item.getId();
                if (!selectedMap.containsKey(ks)) {
                    boolean isFound = false;
                    for (Map<String, Object> skuMap : skuMapList) {
                        // isFound becomes true only when this row also holds the tag's own id;
                        // otherwise it keeps the false left by the previous row.
                        if ((int) ((Double) skuMap.get("stock_num")).doubleValue() == 1) {
                            if ((int) ((Double) skuMap.get(ks)).doubleValue() == id) {
                                isFound = true;
                            }
                        }
                        if (isFound) {
                            Iterator<Map.Entry<String, TestCurriculumSkuPropertyChildMapVo>> it = selectedMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, TestCurriculumSkuPropertyChildMapVo> p = it.next();
                                int pId = p.getValue().getId();
                                double pKsId = (double) skuMap.get(p.getKey());
                                if (pId == (int) pKsId) {
                                    continue;
                                }
                                // One mismatching selection rules out this row, and the scan goes
                                // on to the next one.
                                isFound = false;
                                break;
                            }
                            if (isFound) {
                                break;
                            }
                        }
                    }
                    if (isFound && !item.getEnabled()) {
                        item.setEnabled(true);
                        adapter.notifyItemChanged(i);
                    } else if (item.getEnabled() && !isFound) {
                        item.setEnabled(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }


    /**
     * 已全选：判断当前项和现有项能否满足库存
     */
    private void selectedFull() {
        // Every group has a selection here, so each tag that is not selected is tested as a swap
        // for its group's current choice.
        List<Map<String, Object>> skuMapList = model.getSkuMapList();
        List<MultiItemEntity> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            MultiItemEntity entity = list.get(i);
            if (entity.getItemType() == 1) {
                TestCurriculumSkuPropertyChildMapVo item = (TestCurriculumSkuPropertyChildMapVo) entity;
                String ks = item.getKs();
                int id = item.getId();
                // Expects an entry in selectedMap for every tag's group key, since get() returning
                // null would throw on getId(); selected tags are skipped and keep their flags.
                if (id != selectedMap.get(ks).getId()) {
                    // Example: selections {s1:7, s2:3} and tag s2 id 4 give the candidate {s1:7,
                    // s2:4}, which is enabled if a row with stock_num 1 has s1 7.0 and s2 4.0.
                    Map<String, Object> selectedMapCopy = new HashMap<>();
                    Iterator<Map.Entry<String, TestCurriculumSkuPropertyChildMapVo>> selectedMapIterator = selectedMap.entrySet().iterator();
                    while (selectedMapIterator.hasNext()) {
                        Map.Entry<String, TestCurriculumSkuPropertyChildMapVo> temp = selectedMapIterator.next();
                        selectedMapCopy.put(temp.getKey(), temp.getValue());
                    }
                    selectedMapCopy.put(ks, item);
                    boolean isFound = false;
                    for (Map<String, Object> skuMap : skuMapList) {
                        if ((int) ((Double) skuMap.get("stock_num")).doubleValue() == 1) {
                            isFound = true;
                            Iterator<Map.Entry<String, Object>> it = selectedMapCopy.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, Object> p = it.next();
                                int pId = ((TestCurriculumSkuPropertyChildMapVo) p.getValue()).getId();
                                double pKsId = (double) skuMap.get(p.getKey());
                                if (pId == (int) pKsId) {
                                    continue;
                                }
                                isFound = false;
                                break;
                            }
                        }
                        // isFound can only be true after a stock_num 1 row matched every key, so
                        // the first full match ends the scan.
                        if (isFound) {
                            break;
                        }
                    }
                    if (isFound && !item.getEnabled()) {
                        item.setEnabled(true);
                        adapter.notifyItemChanged(i);
                    } else if (item.getEnabled() && !isFound) {
                        item.setEnabled(false);
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    @Override
    protected int loadResourceView() {
        // Layout for this screen; initView expects it to contain R.id.recycler_view.
        return R.layout.activity_test;
    }


}
