/*
 * Record type that adds no fields to BaseRecord.
 */
package feed.placeholder

import base.BaseRecord

class PlaceholderItem : BaseRecord()
