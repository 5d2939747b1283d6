/*
 * Watches a score field, dropping a leading zero and capping the typed whole number at the integer
 * part of the question's score. A capped value is also written to the model as the user's score.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import com.bribetra.android.edu.model.practice.PracticeQuestionModel;

class ScoreTextWatcher implements TextWatcher {
    final OneKeyQuestionAnswerDetailAdapter adapter;
    final EditText et_score;
    final PracticeQuestionModel practiceQuestionModel;

    ScoreTextWatcher(OneKeyQuestionAnswerDetailAdapter outerVariable, EditText editText, PracticeQuestionModel model) {
        this.adapter = outerVariable;
        this.et_score = editText;
        this.practiceQuestionModel = model;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // "07" becomes "7" with the cursor at the end. setText here triggers onTextChanged again.
        if (et_score.getText().toString().length() >= 2 && et_score.getText().toString().startsWith("0")) {
            et_score.setText(et_score.getText().toString().substring(1));
            et_score.setSelection(et_score.getText().toString().length());
        }
        // A score of "10.5" splits into "10" and "5", so the cap is 10. Typing 12 resets the field
        // to "10" and stores "10" in the model; values at or under the cap are not written to it.
        String[] ss = practiceQuestionModel.getScore().split("\\.");
        if (StrUtil.isNotBlank(et_score.getText().toString())) {
            if (Integer.valueOf(et_score.getText().toString().trim()) > Integer.parseInt(ss[0])) {
                et_score.setText(ss[0]);
                practiceQuestionModel.setUserideascore(ss[0]);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
