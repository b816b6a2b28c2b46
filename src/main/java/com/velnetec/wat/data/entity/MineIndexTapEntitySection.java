/*
 * Wraps either one TapEntity.ListEntity item or a header title through the library's
 * SectionEntity, so a sectioned list can mix header rows and item rows.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MineIndexTapEntitySection extends SectionEntity<MineUserIndexData.DataEntity.TapEntity.ListEntity> {


    public MineIndexTapEntitySection(MineUserIndexData.DataEntity.TapEntity.ListEntity listEntity) {
        super(listEntity);
    }

    public MineIndexTapEntitySection(boolean isHeader, String header, boolean isCheck) {
        super(isHeader, header);
    }
}
