package feed.placeholder

import entity.BaseRecord

/**
 * Record with no fields of its own beyond those of BaseRecord.
 */
class PlaceholderItem : BaseRecord()
