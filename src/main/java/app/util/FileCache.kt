package app.util

import android.text.TextUtils
import app.clean.model.BigFileInfo
import app.clean.model.CleanFileItem
import app.clean.model.EmptyFolder
import app.clean.model.FileItem
import app.clean.model.JunkCategory
import app.clean.model.JunkGroup
import app.clean.model.PhotoInfo
import app.clean.model.PhotoItem
import app.clean.model.AudioInfo
import app.common.Logger
import java.io.File

/**
 * In-memory cache for scan results, all access guarded by a single lock.
 */
object FileCache {

    /**
     * cached files, keyed by page
     */
    private val files= HashMap<String,List<FileItem>>()
    /**
     * cached simple files, keyed by page
     */
    private val simpleFiles= HashMap<String,List<CleanFileItem>>()
    private val junks= ArrayList<File>()
    private val infoPhotos= PhotoInfo()
    private val photos= ArrayList<PhotoItem>()
    private val infoVideos= JunkGroup()
    private val infoAudios= AudioInfo()
    private val emptyFolders= ArrayList<EmptyFolder>()
    private val infoBigFiles= BigFileInfo()
    private val infoApks= JunkCategory()
    /**
     * This one lock guards every cache field above, so every read and write of them must sit
     * inside synchronized(lock). A save in one category also briefly blocks reads of all the
     * others.
     */
    private val lock:Any= Any()




    /**
     * the stored basic junk, always in [junks].
     * clear the [junks] before save.
     */
    @JvmStatic
    fun saveBasicJunkFiles(data:List<File>){
        // The old content is dropped before the new list is added, so an empty list leaves the
        // cache empty.
        synchronized(lock){
            junks.clear()
            junks.addAll(data)
        }
    }

    /**
     * get basic-needed-junk-files.
     */
    @JvmStatic
    fun getBasicJunkFiles (): List<File> {
        // The copy is taken under the lock, so the caller can iterate it after the lock is
        // released even if another thread saves meanwhile.
        val rlt= ArrayList<File>()
        synchronized(lock){
            junks.forEach {  rlt.add(it) }
        }
        return rlt
    }

    /**
     * clear cache [junks] files; basic-needed-junk files
     */
    @JvmStatic
    fun clearBasicJunkFiles(){
        synchronized(lock){ junks.clear() }
    }

    /**
     * store the values of the given photos info.
     */
    @JvmStatic
    fun saveInfoPhotos(info: PhotoInfo) {
        // All four fields are set inside one lock, so a concurrent get never mixes the count of
        // one save with the list of another.
        synchronized(lock){
            infoPhotos.list=info.list
            infoPhotos.count=info.count
            infoPhotos.length=info.length
            infoPhotos.desLength=info.desLength
        }
    }

    /**
     * get a new info holding the cached values
     */
    @JvmStatic
    fun getInfoPhotos(): PhotoInfo {
        // A fresh object is returned, so setting its fields does not change the cached info.
        val copy= PhotoInfo()
        synchronized(lock){
            copy.list=infoPhotos.list
            copy.count=infoPhotos.count
            copy.length=infoPhotos.length
            copy.desLength=infoPhotos.desLength
        }
        return copy
    }

    /**
     * clear cache for [infoPhotos]
     */
    @JvmStatic
    fun clearInfoPhotos(){
        synchronized(lock){
            // The list is reset to an empty one, not null, so a get after clear gives an empty
            // list, count 0, length 0 and desLength "".
            infoPhotos.list= ArrayList()
            infoPhotos.count=0
            infoPhotos.length=0
            infoPhotos.desLength=""
        }
    }

    /**
     * store PhotoItems, always clear data before store.
     */
    @JvmStatic
    fun savePhotosData(list:List<PhotoItem>){
        synchronized(lock){
            // The same clear-then-add step as the basic junk files, done under one lock so no
            // reader sees the list half replaced.
            photos.clear()
            photos.addAll(list)
        }
    }

    /**
     * get PhotoItems.
     */
    @JvmStatic
    fun getPhotosData(): MutableList<PhotoItem> {
        val rlt= ArrayList<PhotoItem>()
        synchronized(lock){  photos.forEach { rlt.add(it) } }
        return rlt
    }

    /**
     * clear cache for Photos(PhotoItems)
     */
    @JvmStatic
    fun clearPhotosData(){
        synchronized(lock){
             photos.clear()
         }
    }

    /**
     * store the values of the given videos info.
     */
    @JvmStatic
    fun saveInfoVideos(info:JunkGroup) {
        synchronized(lock){
            infoVideos.list=info.list
            infoVideos.count=info.count
            infoVideos.length=info.length
            infoVideos.desLength=info.desLength
        }
    }

    /**
     * get a new info holding the cached values
     */
    @JvmStatic
    fun getInfoVideos(): JunkGroup {
        val copy=JunkGroup()
        synchronized(lock){
            copy.list=infoVideos.list
            copy.count=infoVideos.count
            copy.length=infoVideos.length
            copy.desLength=infoVideos.desLength
        }
         return copy
    }

    /**
     * clear cache for [infoVideos]
     */
    @JvmStatic
    fun clearInfoVideos(){
        synchronized(lock){
            infoVideos.list= ArrayList()
            infoVideos.count=0
            infoVideos.length=0
            infoVideos.desLength=""
        }
    }

    /**
     * store the values of the given audios info.
     */
    @JvmStatic
    fun saveInfoAudios(info:AudioInfo) {
        synchronized(lock){
            infoAudios.list=info.list
            infoAudios.count=info.count
            infoAudios.length=info.length
            infoAudios.desLength=info.desLength
        }
    }


    /**
     * get a new info holding the cached values
     */
    @JvmStatic
    fun getInfoAudios(): AudioInfo {
        val copy=AudioInfo()
        synchronized(lock){
            copy.list=infoAudios.list
            copy.count=infoAudios.count
            copy.length=infoAudios.length
            copy.desLength=infoAudios.desLength
        }
        return copy
    }

    /**
     * clear cache for [infoAudios]
     */
    @JvmStatic
    fun clearInfoAudios(){
        synchronized(lock){
            infoAudios.list= ArrayList()
            infoAudios.count=0
            infoAudios.length=0
            infoAudios.desLength=""
        }
    }

    /**
     * store EmptyFolders, always clear data before store.
     */
    @JvmStatic
    fun saveEmptyFoldersData(list:List<EmptyFolder>){
        synchronized(lock){
            emptyFolders.clear()
            emptyFolders.addAll(list)
        }
    }

    /**
     * get EmptyFolders
     */
    @JvmStatic
    fun getEmptyFoldersData(): List<EmptyFolder> {
        val rlt= ArrayList<EmptyFolder>()
        synchronized(lock){  emptyFolders.forEach { rlt.add(it) } }
        return rlt
    }

    /**
     * clear cache for EmptyFolders
     */
    @JvmStatic
    fun clearEmptyFoldersData(){
        synchronized(lock){
            emptyFolders.clear()
        }
    }

    /**
     * store the values of the given big files info.
     */
    @JvmStatic
    fun saveInfoBigFiles(info: BigFileInfo) {
        synchronized(lock){
            infoBigFiles.list=info.list
            infoBigFiles.count=info.count
            infoBigFiles.length=info.length
            infoBigFiles.desLength=info.desLength
        }
    }

    /**
     * get a new info holding the cached values
     */
    @JvmStatic
    fun getInfoBigFiles(): BigFileInfo {
        val copy= BigFileInfo()
        synchronized(lock){
            copy.list=infoBigFiles.list
            copy.count=infoBigFiles.count
            copy.length=infoBigFiles.length
            copy.desLength=infoBigFiles.desLength
        }
        return copy
    }

    /**
     * clear cache for [infoBigFiles]
     */
    @JvmStatic
    fun clearInfoBigFiles(){
        synchronized(lock){
            infoBigFiles.list= ArrayList<FileItem>()
            infoBigFiles.count=0
            infoBigFiles.length=0
            infoBigFiles.desLength=""
        }
    }

    /**
     * store a copy of the files for the given page, replacing any earlier entry.
     */
    @JvmStatic
    fun saveFilesData(page:String,list:List<FileItem>){
        // An empty page key is logged and ignored before the lock is taken, and nothing is stored
        // for it.
        if(TextUtils.isEmpty(page)){
            Logger.warn("save files cache for a empty page key?!")
            return
        }
        synchronized(lock){
            // The list is copied into a new one, so later changes to the caller's list do not
            // reach the cache.
            val l= ArrayList<FileItem>()
            l.addAll(list)
            // put replaces any earlier list for the same page.
            files.put(page,l)
        }
    }

    /**
     * get files for the given page
     */
    @JvmStatic
    fun getFilesData(page:String): List<FileItem> {
        val rlt= ArrayList<FileItem>()
        if(TextUtils.isEmpty(page)){
            Logger.warn("get files cache for a empty page key?!")
            return rlt
        }
        synchronized(lock){
            // A page with no entry yields an empty list, never null.
            files.get(page)?.forEach {
                rlt.add(it)
            }
        }
        return rlt
    }

    /**
     * clear cache for files
     */
    @JvmStatic
    fun clearFilesData(page:String){
        synchronized(lock){
           // remove gives null when the page has no entry, and that is logged as size 0.
           val rlt= files.remove(page)
           Logger.debug("clear files cache: ${if(rlt==null) 0 else rlt.size} page: $page")
         }
    }
    /**
     * clear all cache for all files
     */
    @JvmStatic
    fun clearAllFilesData(){
        synchronized(lock){
            files.clear()
        }
    }

    /**
     * store the values of the given apks info.
     */
    @JvmStatic
    fun saveInfoApks(info: JunkCategory) {
        synchronized(lock){
            infoApks.list=info.list
            infoApks.count=info.count
            infoApks.length=info.length
            infoApks.desLength=info.desLength
        }
    }

    /**
     * get a new info holding the cached values
     */
    @JvmStatic
    fun getInfoApks(): JunkCategory {
        val copy= JunkCategory()
        synchronized(lock){
            copy.list=infoApks.list
            copy.count=infoApks.count
            copy.length=infoApks.length
            copy.desLength=infoApks.desLength
        }
        return copy
    }

    /**
     * clear cache for [infoApks]
     */
    @JvmStatic
    fun clearInfoApks(){
        synchronized(lock){
            infoApks.list= ArrayList()
            infoApks.count=0
            infoApks.length=0
            infoApks.desLength=""
        }
    }

    /**
     * store a copy of the simple files for the given page, replacing any earlier entry.
     */
    @JvmStatic
    fun saveSimpleFiles(page:String,list:List<CleanFileItem>){
        synchronized(lock){
            // Here the empty-key check runs inside the lock. The inner synchronized re-enters the
            // same lock, which a JVM monitor allows from the holding thread.
            if(TextUtils.isEmpty(page)){
                Logger.warn("save files2 cache for a empty page key?!")
                return
            }
            synchronized(lock){
                val l= ArrayList<CleanFileItem>()
                l.addAll(list)
                simpleFiles.put(page,l)
            }
        }
    }

    /**
     * get simple files for the given page
     */
    @JvmStatic
    fun getSimpleFiles(page:String): MutableList<CleanFileItem> {
        val rlt= ArrayList<CleanFileItem>()
        if(TextUtils.isEmpty(page)){
            Logger.warn("get files2 cache for a empty page key?!")
            return rlt
        }
        synchronized(lock){
            // A page with no entry yields an empty list, never null.
            simpleFiles.get(page)?.forEach {  rlt.add(it) }
        }
        return rlt
    }

    /**
     * clear cache for simple files
     */
    @JvmStatic
    fun clearSimpleFiles(page:String){
        synchronized(lock){
            val rlt=simpleFiles.remove(page)
            Logger.debug("clear files2 cache: ${if(rlt==null) 0 else rlt.size} page: $page")
        }
    }

    /**
     * clear all cache for simple all files
     */
    @JvmStatic
    fun clearSimpleFilesAll(){
        synchronized(lock){
            simpleFiles.clear()
        }
    }
}
