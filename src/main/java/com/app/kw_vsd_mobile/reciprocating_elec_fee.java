package com.app.kw_vsd_mobile;

import android.content.Context;

import java.util.HashMap;

/**
 * 왕복동 공기압축기 전력비용 계산: the scroll_elec_fee sheet for reciprocating compressors. No models
 * are named for them, so each row is labelled by the capacity the page sends for it (t_hp1..t_hp8).
 */
public class reciprocating_elec_fee extends scroll_elec_fee
{
	public reciprocating_elec_fee(Context pContext)
	{
		super(pContext);
		typeNm = "왕복동";
	}

	@Override
	String[] getRowLabels(HashMap strKey)
	{
		String[] labels = new String[8];
		for(int i=0; i<8; i++)
		{
			labels[i] = util.getString((String)strKey.get("t_hp"+(i+1))) + "HP";
		}
		return labels;
	}
}
