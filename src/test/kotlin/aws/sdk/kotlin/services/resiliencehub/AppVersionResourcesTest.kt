/*
 * Checks the app-version-resource operations in both directions. Request serializers are given
 * model objects, and assertPost compares the path and JSON body they produce; response
 * deserializers get 200 replies from reply(...). Further tests cover lists of nested objects,
 * unknown enum values, dropped null elements, skipped unknown keys and members left out of request
 * bodies.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourceMappingsRequest
import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourcesRequest
import aws.sdk.kotlin.services.resiliencehub.model.ListUnsupportedAppVersionResourcesRequest
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalIdentifierType
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResourceId
import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest
import aws.sdk.kotlin.services.resiliencehub.model.ResourceMapping
import aws.sdk.kotlin.services.resiliencehub.model.ResourceMappingType
import aws.sdk.kotlin.services.resiliencehub.model.ResourceResolutionStatusType
import aws.sdk.kotlin.services.resiliencehub.transform.ListAppVersionResourceMappingsOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.ListAppVersionResourceMappingsOperationSerializer
import aws.sdk.kotlin.services.resiliencehub.transform.ListAppVersionResourcesOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.ListAppVersionResourcesOperationSerializer
import aws.sdk.kotlin.services.resiliencehub.transform.ListUnsupportedAppVersionResourcesOperationSerializer
import aws.sdk.kotlin.services.resiliencehub.transform.RemoveDraftAppVersionResourceMappingsOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.ResolveAppVersionResourcesOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.ResolveAppVersionResourcesOperationSerializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class AppVersionResourcesTest {
    @Test
    fun resolvesAnAppVersionsResources() = runBlocking {
        val request = ResolveAppVersionResourcesRequest { appArn = "arn:app"; appVersion = "draft" }
        // The expected body lists only appArn and appVersion, the two members set on the request.
        assertPost("/resolve-app-version-resources", """{"appArn":"arn:app","appVersion":"draft"}""",
            ResolveAppVersionResourcesOperationSerializer().serialize(context, request))

        // A status of InProgress is expected to map to its enum constant.
        val response = ResolveAppVersionResourcesOperationDeserializer().deserialize(context,
            reply(200, """{"appArn":"arn:app","appVersion":"draft","resolutionId":"r-1","status":"InProgress"}"""))
        assertEquals(listOf("arn:app", "draft", "r-1"), listOf(response.appArn, response.appVersion, response.resolutionId))
        assertEquals(ResourceResolutionStatusType.InProgress, response.status)
    }

    @Test
    fun listsAnAppVersionsResources() = runBlocking {
        val request = ListAppVersionResourcesRequest { appArn = "arn:app"; appVersion = "v1"; maxResults = 2; nextToken = "t"; resolutionId = "r-1" }
        // The expected body gives every member, with maxResults as a JSON number and the rest as
        // strings.
        assertPost("/list-app-version-resources", """{"appArn":"arn:app","appVersion":"v1","maxResults":2,"nextToken":"t","resolutionId":"r-1"}""",
            ListAppVersionResourcesOperationSerializer().serialize(context, request))

        // Two resources: the first sets every nested member, while the second leaves out logical
        // stack, group, account and region and has two components.
        val response = ListAppVersionResourcesOperationDeserializer().deserialize(context, reply(200, """
            {"nextToken":"t2","resolutionId":"r-1","physicalResources":[
              {"resourceName":"db","resourceType":"AWS::RDS::DBInstance",
               "logicalResourceId":{"identifier":"Db","logicalStackName":"stack","resourceGroupName":"group"},
               "physicalResourceId":{"awsAccountId":"111","awsRegion":"us-east-1","identifier":"arn:db","type":"Arn"},
               "appComponents":[{"name":"data","type":"AWS::ResilienceHub::DatabaseAppComponent"}]},
              {"resourceName":"queue","resourceType":"AWS::SQS::Queue",
               "logicalResourceId":{"identifier":"Queue"},
               "physicalResourceId":{"identifier":"q-1","type":"Native"},
               "appComponents":[{"name":"async","type":"AWS::ResilienceHub::QueueAppComponent"},{"name":"extra","type":"T"}]}]}
        """))
        assertEquals("t2", response.nextToken)
        assertEquals("r-1", response.resolutionId)
        // Destructuring takes the first two elements of the list.
        val (db, queue) = response.physicalResources!!
        assertEquals(listOf("db", "AWS::RDS::DBInstance"), listOf(db.resourceName, db.resourceType))
        assertEquals(listOf("Db", "stack", "group"), db.logicalResourceId!!.let { listOf(it.identifier, it.logicalStackName, it.resourceGroupName) })
        // Comparing with a built PhysicalResourceId checks all four members at once.
        assertEquals(PhysicalResourceId { awsAccountId = "111"; awsRegion = "us-east-1"; identifier = "arn:db"; type = PhysicalIdentifierType.Arn }, db.physicalResourceId)
        // The db resource has one component, compared as a name and type pair.
        assertEquals(listOf("data" to "AWS::ResilienceHub::DatabaseAppComponent"), db.appComponents!!.map { it.name to it.type })
        assertEquals("queue", queue.resourceName)
        assertEquals("Queue", queue.logicalResourceId!!.identifier)
        // The expected object sets only identifier and type, so account and region must stay unset
        // after reading.
        assertEquals(PhysicalResourceId { identifier = "q-1"; type = PhysicalIdentifierType.Native }, queue.physicalResourceId)
        // The queue's two components keep their order.
        assertEquals(listOf("async", "extra"), queue.appComponents!!.map { it.name })
    }

    @Test
    fun listsAnAppVersionsResourceMappings() = runBlocking {
        val request = ListAppVersionResourceMappingsRequest { appArn = "arn:app"; appVersion = "v1"; maxResults = 10; nextToken = "t" }
        assertPost("/list-app-version-resource-mappings", """{"appArn":"arn:app","appVersion":"v1","maxResults":10,"nextToken":"t"}""",
            ListAppVersionResourceMappingsOperationSerializer().serialize(context, request))

        // The second mapping has an unknown type and no physical resource id.
        val response = ListAppVersionResourceMappingsOperationDeserializer().deserialize(context, reply(200, """
            {"resourceMappings":[{"mappingType":"CfnStack","logicalStackName":"stack","resourceName":"db",
              "physicalResourceId":{"identifier":"arn:stack","type":"Arn"}},{"mappingType":"Terraform","resourceGroupName":"g"}]}
        """))
        // The second expected mapping holds Terraform as SdkUnknown, with every member other than
        // mappingType and resourceGroupName unset.
        assertEquals(listOf(
            ResourceMapping { mappingType = ResourceMappingType.CfnStack; logicalStackName = "stack"; resourceName = "db"; physicalResourceId { identifier = "arn:stack"; type = PhysicalIdentifierType.Arn } },
            ResourceMapping { mappingType = ResourceMappingType.SdkUnknown("Terraform"); resourceGroupName = "g" },
        ), response.resourceMappings)
    }

    @Test
    fun listsUnsupportedAppVersionResources() = runBlocking {
        // Only the serialized request is checked here; no reply is read.
        val request = ListUnsupportedAppVersionResourcesRequest { appArn = "arn:app"; appVersion = "v1"; maxResults = 5; nextToken = "t"; resolutionId = "r-1" }
        assertPost("/list-unsupported-app-version-resources", """{"appArn":"arn:app","appVersion":"v1","maxResults":5,"nextToken":"t","resolutionId":"r-1"}""",
            ListUnsupportedAppVersionResourcesOperationSerializer().serialize(context, request))
    }

    @Test
    fun removesDraftResourceMappings() = runBlocking {
        // The reply carries just appArn and appVersion.
        val response = RemoveDraftAppVersionResourceMappingsOperationDeserializer().deserialize(context, reply(200, """{"appArn":"arn:app","appVersion":"draft"}"""))
        assertEquals(listOf("arn:app", "draft"), listOf(response.appArn, response.appVersion))
    }

    @Test
    fun dropsNullElementsAndSkipsUnknownKeys() = runBlocking {
        // Before nextToken, the body mixes an unknown key whose value nests arrays and objects, a
        // null list element, an explicit null member and another unknown key.
        val response = ListAppVersionResourceMappingsOperationDeserializer().deserialize(context, reply(200, """
            {"added":{"a":[1,{"b":null},[]],"c":"d"},"resourceMappings":[null,{"resourceName":"db","resourceGroupName":null,"new":[{}]}],"nextToken":"t2"}
        """))
        // Only the non-null mapping survives; its resourceGroupName is unset because its JSON
        // value was null, and the unknown key new is skipped.
        assertEquals(listOf(ResourceMapping { resourceName = "db" }), response.resourceMappings)
        // nextToken still comes through, which shows that skipping the unknown values left the
        // reader at the right place.
        assertEquals("t2", response.nextToken)
    }

    @Test
    fun leavesUnsetMembersOutOfTheBody() = runBlocking {
        // appVersion, nextToken and resolutionId are never set, and the expected body leaves them
        // out instead of writing null.
        val request = ListAppVersionResourcesRequest { appArn = "arn:app"; maxResults = 5 }
        assertPost("/list-app-version-resources", """{"appArn":"arn:app","maxResults":5}""", ListAppVersionResourcesOperationSerializer().serialize(context, request))
    }
}
